/*
 * Defines a fixed set of language constants whose integer values must match a numbering reached
 * through main_controllerJNI, using a final class with private constructors instead of a Java
 * enum. The first three constants take their values from getter calls on main_controllerJNI while
 * the class is being initialized. Every later constant takes the previous value plus one through a
 * shared static counter, so the numbering depends on declaration order. Once all constants exist,
 * a static array lists them in that same order. swigToEnum uses this array to turn an integer back
 * into its constant, and swigValue supplies the integer to pass the other way. Because the getters
 * run on first use of this class, whatever they depend on must be ready by then.
 */
package com.ralnoza.swig.maincontroller;

/**
 * Every constructor is private, so the static fields below are the only instances, and callers can
 * compare constants with == rather than by value.
 */
public final class eLanguage_T {
  /**
   * Uses the explicit-value constructor, which also sets swigNext to this value plus one. The
   * value comes from a getter rather than a Java literal, so it follows the other side's
   * numbering.
   */
  public final static eLanguage_T e_LanguageUnknown = new eLanguage_T("e_LanguageUnknown", main_controllerJNI.e_LanguageUnknown_get());
  /**
   * Another explicit value; it restarts the counter again, so a numbering gap or overlap between
   * this and the previous constant is allowed.
   */
  public final static eLanguage_T e_LanguageEnglishUK = new eLanguage_T("e_LanguageEnglishUK", main_controllerJNI.e_LanguageEnglishUK_get());
  /**
   * The last explicit value, which fixes the start of the run below. For example, if the getter
   * returned 2, e_LanguageAfar would get 3, e_LanguageAbkhazian 4, and so on.
   */
  public final static eLanguage_T e_LanguageEnglishUS = new eLanguage_T("e_LanguageEnglishUS", main_controllerJNI.e_LanguageEnglishUS_get());
  /**
   * From here down, each constant uses the one-argument constructor, so its value is one more than
   * the constant before it. Inserting, removing or reordering a line shifts the value of every
   * later constant and breaks agreement with the other side's numbering.
   */
  public final static eLanguage_T e_LanguageAfar = new eLanguage_T("e_LanguageAfar");
  public final static eLanguage_T e_LanguageAbkhazian = new eLanguage_T("e_LanguageAbkhazian");
  public final static eLanguage_T e_LanguageAfrikaans = new eLanguage_T("e_LanguageAfrikaans");
  public final static eLanguage_T e_LanguageAmharic = new eLanguage_T("e_LanguageAmharic");
  public final static eLanguage_T e_LanguageArabic = new eLanguage_T("e_LanguageArabic");
  public final static eLanguage_T e_LanguageAssamese = new eLanguage_T("e_LanguageAssamese");
  public final static eLanguage_T e_LanguageAymara = new eLanguage_T("e_LanguageAymara");
  public final static eLanguage_T e_LanguageAzerbaijani = new eLanguage_T("e_LanguageAzerbaijani");
  public final static eLanguage_T e_LanguageBashkir = new eLanguage_T("e_LanguageBashkir");
  public final static eLanguage_T e_LanguageByelorussian = new eLanguage_T("e_LanguageByelorussian");
  public final static eLanguage_T e_LanguageBulgarian = new eLanguage_T("e_LanguageBulgarian");
  public final static eLanguage_T e_LanguageBihari = new eLanguage_T("e_LanguageBihari");
  public final static eLanguage_T e_LanguageBislama = new eLanguage_T("e_LanguageBislama");
  public final static eLanguage_T e_LanguageBengali = new eLanguage_T("e_LanguageBengali");
  public final static eLanguage_T e_LanguageTibetan = new eLanguage_T("e_LanguageTibetan");
  public final static eLanguage_T e_LanguageBreton = new eLanguage_T("e_LanguageBreton");
  public final static eLanguage_T e_LanguageCatalan = new eLanguage_T("e_LanguageCatalan");
  public final static eLanguage_T e_LanguageCorsican = new eLanguage_T("e_LanguageCorsican");
  public final static eLanguage_T e_LanguageCzech = new eLanguage_T("e_LanguageCzech");
  public final static eLanguage_T e_LanguageWelsh = new eLanguage_T("e_LanguageWelsh");
  public final static eLanguage_T e_LanguageDanish = new eLanguage_T("e_LanguageDanish");
  public final static eLanguage_T e_LanguageGerman = new eLanguage_T("e_LanguageGerman");
  public final static eLanguage_T e_LanguageBhutani = new eLanguage_T("e_LanguageBhutani");
  public final static eLanguage_T e_LanguageGreek = new eLanguage_T("e_LanguageGreek");
  public final static eLanguage_T e_LanguageEsperanto = new eLanguage_T("e_LanguageEsperanto");
  public final static eLanguage_T e_LanguageSpanish = new eLanguage_T("e_LanguageSpanish");
  public final static eLanguage_T e_LanguageEstonian = new eLanguage_T("e_LanguageEstonian");
  public final static eLanguage_T e_LanguageBasque = new eLanguage_T("e_LanguageBasque");
  public final static eLanguage_T e_LanguagePersian = new eLanguage_T("e_LanguagePersian");
  public final static eLanguage_T e_LanguageFinnish = new eLanguage_T("e_LanguageFinnish");
  public final static eLanguage_T e_LanguageFiji = new eLanguage_T("e_LanguageFiji");
  public final static eLanguage_T e_LanguageFaeroese = new eLanguage_T("e_LanguageFaeroese");
  public final static eLanguage_T e_LanguageFrench = new eLanguage_T("e_LanguageFrench");
  public final static eLanguage_T e_LanguageZulu = new eLanguage_T("e_LanguageZulu");
  public final static eLanguage_T e_LanguageIrish = new eLanguage_T("e_LanguageIrish");
  public final static eLanguage_T e_LanguageGaelic = new eLanguage_T("e_LanguageGaelic");
  public final static eLanguage_T e_LanguageGalician = new eLanguage_T("e_LanguageGalician");
  public final static eLanguage_T e_LanguageGuarani = new eLanguage_T("e_LanguageGuarani");
  public final static eLanguage_T e_LanguageGujarati = new eLanguage_T("e_LanguageGujarati");
  public final static eLanguage_T e_LanguageHausa = new eLanguage_T("e_LanguageHausa");
  public final static eLanguage_T e_LanguageHindi = new eLanguage_T("e_LanguageHindi");
  public final static eLanguage_T e_LanguageCroatian = new eLanguage_T("e_LanguageCroatian");
  public final static eLanguage_T e_LanguageHungarian = new eLanguage_T("e_LanguageHungarian");
  public final static eLanguage_T e_LanguageArmenian = new eLanguage_T("e_LanguageArmenian");
  public final static eLanguage_T e_LanguageUrdu = new eLanguage_T("e_LanguageUrdu");
  public final static eLanguage_T e_LanguageUzbek = new eLanguage_T("e_LanguageUzbek");
  public final static eLanguage_T e_LanguageInupiak = new eLanguage_T("e_LanguageInupiak");
  public final static eLanguage_T e_LanguageIndonesian = new eLanguage_T("e_LanguageIndonesian");
  public final static eLanguage_T e_LanguageIcelandic = new eLanguage_T("e_LanguageIcelandic");
  public final static eLanguage_T e_LanguageItalian = new eLanguage_T("e_LanguageItalian");
  public final static eLanguage_T e_LanguageHebrew = new eLanguage_T("e_LanguageHebrew");
  public final static eLanguage_T e_LanguageJapanese = new eLanguage_T("e_LanguageJapanese");
  public final static eLanguage_T e_LanguageYiddish = new eLanguage_T("e_LanguageYiddish");
  public final static eLanguage_T e_LanguageJavanese = new eLanguage_T("e_LanguageJavanese");
  public final static eLanguage_T e_LanguageGeorgian = new eLanguage_T("e_LanguageGeorgian");
  public final static eLanguage_T e_LanguageKazakh = new eLanguage_T("e_LanguageKazakh");
  public final static eLanguage_T e_LanguageGreenlandic = new eLanguage_T("e_LanguageGreenlandic");
  public final static eLanguage_T e_LanguageCambodian = new eLanguage_T("e_LanguageCambodian");
  public final static eLanguage_T e_LanguageKannada = new eLanguage_T("e_LanguageKannada");
  public final static eLanguage_T e_LanguageKorean = new eLanguage_T("e_LanguageKorean");
  public final static eLanguage_T e_LanguageKashmiri = new eLanguage_T("e_LanguageKashmiri");
  public final static eLanguage_T e_LanguageKurdish = new eLanguage_T("e_LanguageKurdish");
  public final static eLanguage_T e_LanguageKirghiz = new eLanguage_T("e_LanguageKirghiz");
  public final static eLanguage_T e_LanguageVietnamese = new eLanguage_T("e_LanguageVietnamese");
  public final static eLanguage_T e_LanguageLingala = new eLanguage_T("e_LanguageLingala");
  public final static eLanguage_T e_LanguageLaothian = new eLanguage_T("e_LanguageLaothian");
  public final static eLanguage_T e_LanguageLithuanian = new eLanguage_T("e_LanguageLithuanian");
  public final static eLanguage_T e_LanguageLatvian = new eLanguage_T("e_LanguageLatvian");
  public final static eLanguage_T e_LanguageMalagasy = new eLanguage_T("e_LanguageMalagasy");
  public final static eLanguage_T e_LanguageMaori = new eLanguage_T("e_LanguageMaori");
  public final static eLanguage_T e_LanguageMacedonian = new eLanguage_T("e_LanguageMacedonian");
  public final static eLanguage_T e_LanguageMalayalam = new eLanguage_T("e_LanguageMalayalam");
  public final static eLanguage_T e_LanguageMongolian = new eLanguage_T("e_LanguageMongolian");
  public final static eLanguage_T e_LanguageMoldavian = new eLanguage_T("e_LanguageMoldavian");
  public final static eLanguage_T e_LanguageMarathi = new eLanguage_T("e_LanguageMarathi");
  public final static eLanguage_T e_LanguageMalay = new eLanguage_T("e_LanguageMalay");
  public final static eLanguage_T e_LanguageMaltese = new eLanguage_T("e_LanguageMaltese");
  public final static eLanguage_T e_LanguageBurmese = new eLanguage_T("e_LanguageBurmese");
  public final static eLanguage_T e_LanguageNauru = new eLanguage_T("e_LanguageNauru");
  public final static eLanguage_T e_LanguageNepali = new eLanguage_T("e_LanguageNepali");
  public final static eLanguage_T e_LanguageDutch = new eLanguage_T("e_LanguageDutch");
  public final static eLanguage_T e_LanguageNorwegian = new eLanguage_T("e_LanguageNorwegian");
  public final static eLanguage_T e_LanguageYoruba = new eLanguage_T("e_LanguageYoruba");
  public final static eLanguage_T e_LanguageOromo = new eLanguage_T("e_LanguageOromo");
  public final static eLanguage_T e_LanguageOriya = new eLanguage_T("e_LanguageOriya");
  public final static eLanguage_T e_LanguagePunjabi = new eLanguage_T("e_LanguagePunjabi");
  public final static eLanguage_T e_LanguagePolish = new eLanguage_T("e_LanguagePolish");
  public final static eLanguage_T e_LanguagePushto = new eLanguage_T("e_LanguagePushto");
  public final static eLanguage_T e_LanguagePortuguese = new eLanguage_T("e_LanguagePortuguese");
  public final static eLanguage_T e_LanguageQuechua = new eLanguage_T("e_LanguageQuechua");
  public final static eLanguage_T e_LanguageRhaetoromance = new eLanguage_T("e_LanguageRhaetoromance");
  public final static eLanguage_T e_LanguageKirundi = new eLanguage_T("e_LanguageKirundi");
  public final static eLanguage_T e_LanguageRomanian = new eLanguage_T("e_LanguageRomanian");
  public final static eLanguage_T e_LanguageRussian = new eLanguage_T("e_LanguageRussian");
  public final static eLanguage_T e_LanguageKinyarwanda = new eLanguage_T("e_LanguageKinyarwanda");
  public final static eLanguage_T e_LanguageVolapuk = new eLanguage_T("e_LanguageVolapuk");
  public final static eLanguage_T e_LanguageSindhi = new eLanguage_T("e_LanguageSindhi");
  public final static eLanguage_T e_LanguageXhosa = new eLanguage_T("e_LanguageXhosa");
  public final static eLanguage_T e_LanguageSerbocroatian = new eLanguage_T("e_LanguageSerbocroatian");
  public final static eLanguage_T e_LanguageSinghalese = new eLanguage_T("e_LanguageSinghalese");
  public final static eLanguage_T e_LanguageSlovak = new eLanguage_T("e_LanguageSlovak");
  public final static eLanguage_T e_LanguageSlovenian = new eLanguage_T("e_LanguageSlovenian");
  public final static eLanguage_T e_LanguageSamoan = new eLanguage_T("e_LanguageSamoan");
  public final static eLanguage_T e_LanguageShona = new eLanguage_T("e_LanguageShona");
  public final static eLanguage_T e_LanguageSomali = new eLanguage_T("e_LanguageSomali");
  public final static eLanguage_T e_LanguageAlbanian = new eLanguage_T("e_LanguageAlbanian");
  public final static eLanguage_T e_LanguageSerbian = new eLanguage_T("e_LanguageSerbian");
  public final static eLanguage_T e_LanguageWolof = new eLanguage_T("e_LanguageWolof");
  public final static eLanguage_T e_LanguageSesotho = new eLanguage_T("e_LanguageSesotho");
  public final static eLanguage_T e_LanguageSudanese = new eLanguage_T("e_LanguageSudanese");
  public final static eLanguage_T e_LanguageSwedish = new eLanguage_T("e_LanguageSwedish");
  public final static eLanguage_T e_LanguageSwahili = new eLanguage_T("e_LanguageSwahili");
  public final static eLanguage_T e_LanguageTamil = new eLanguage_T("e_LanguageTamil");
  public final static eLanguage_T e_LanguageTegulu = new eLanguage_T("e_LanguageTegulu");
  public final static eLanguage_T e_LanguageTajik = new eLanguage_T("e_LanguageTajik");
  public final static eLanguage_T e_LanguageThai = new eLanguage_T("e_LanguageThai");
  public final static eLanguage_T e_LanguageTigrinya = new eLanguage_T("e_LanguageTigrinya");
  public final static eLanguage_T e_LanguageTurkmen = new eLanguage_T("e_LanguageTurkmen");
  public final static eLanguage_T e_LanguageTagalog = new eLanguage_T("e_LanguageTagalog");
  public final static eLanguage_T e_LanguageSetswana = new eLanguage_T("e_LanguageSetswana");
  public final static eLanguage_T e_LanguageTonga = new eLanguage_T("e_LanguageTonga");
  public final static eLanguage_T e_LanguageTurkish = new eLanguage_T("e_LanguageTurkish");
  public final static eLanguage_T e_LanguageTsonga = new eLanguage_T("e_LanguageTsonga");
  public final static eLanguage_T e_LanguageTatar = new eLanguage_T("e_LanguageTatar");
  public final static eLanguage_T e_LanguageChinese = new eLanguage_T("e_LanguageChinese");
  public final static eLanguage_T e_LanguageUkrainian = new eLanguage_T("e_LanguageUkrainian");
  public final static eLanguage_T e_LanguageInterlingua = new eLanguage_T("e_LanguageInterlingua");
  public final static eLanguage_T e_LanguageInterlingue = new eLanguage_T("e_LanguageInterlingue");
  public final static eLanguage_T e_LanguageLatin = new eLanguage_T("e_LanguageLatin");
  public final static eLanguage_T e_LanguageSanskrit = new eLanguage_T("e_LanguageSanskrit");
  public final static eLanguage_T e_LanguageSiswati = new eLanguage_T("e_LanguageSiswati");
  public final static eLanguage_T e_LanguageSangro = new eLanguage_T("e_LanguageSangro");
  public final static eLanguage_T e_LanguageOccitan = new eLanguage_T("e_LanguageOccitan");
  public final static eLanguage_T e_LanguageTwi = new eLanguage_T("e_LanguageTwi");
  /**
   * Last constant, 135 places after e_LanguageEnglishUS, so its value is that constant's value
   * plus 135 (137 if the getter returned 2). A language appended after it would take the next
   * number, and it must also be added to the end of swigValues so that swigToEnum can find it.
   */
  public final static eLanguage_T e_LanguageFrisian = new eLanguage_T("e_LanguageFrisian");

  /**
   * Returns the integer to hand across the JNI boundary for this constant. It is set once in the
   * constructor and never changes afterwards.
   */
  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns the Java field name given at construction, not the number, so printing a constant
   * shows text such as e_LanguageFrench; use swigValue when the integer is needed.
   */
  public final String toString() {
    return swigName;
  }

  /**
   * Maps an integer back to its constant, either by a direct array lookup or by a scan. It throws
   * IllegalArgumentException when no constant has that value.
   */
  public static eLanguage_T swigToEnum(int swigValue) {
    // Fast path: when values run 0, 1, 2 and so on in array order, each value equals its index, so
    // one read and one check settle it. The length and non-negative tests keep the read inside the
    // array. The value check catches the case where explicit values start elsewhere or leave gaps,
    // so the constant at that index has a different value.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Fallback scan over all 138 constants. It handles negative values, values past the array end,
    // and values whose index holds a different constant. If two constants ever shared a value, the
    // first one in array order would be returned here.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached only when no constant in swigValues carries the value, for instance a number above
    // the largest one assigned.
    throw new IllegalArgumentException("No enum " + eLanguage_T.class + " with value " + swigValue);
  }

  /**
   * Auto-numbering constructor: it takes the current counter as this constant's value and then
   * advances the counter. It therefore depends on the static fields being created one after
   * another in declaration order.
   */
  private eLanguage_T(String swigName) {
    this.swigName = swigName;
    // At this point the counter holds whatever the most recent explicit-value constructor left
    // there, or the last increment. The initializer on the swigNext declaration has not run yet
    // while the constants are being created.
    this.swigValue = swigNext++;
  }

  /**
   * Explicit-value constructor: besides storing the value, it restarts the counter just after it,
   * so auto-numbered constants declared next continue from here.
   */
  private eLanguage_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Without this step, the next auto-numbered constant would take the counter's earlier value
    // and could end up with the same number as an existing constant.
    swigNext = swigValue+1;
  }

  /**
   * Aliasing constructor: gives a new name the same value as an existing constant and continues
   * numbering after it. Two constants built this way share a value, and swigToEnum returns
   * whichever it finds first.
   */
  private eLanguage_T(String swigName, eLanguage_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    // The same counter restart as the explicit-value constructor, based on the copied value.
    swigNext = this.swigValue+1;
  }

  /**
   * Static initializers run top to bottom, so this array is built only after every constant above
   * exists. Array positions follow declaration order, which lets swigToEnum find a constant by
   * index whenever values equal positions. For example, with values 0, 1 and 2 for the first three
   * constants, index 137 holds e_LanguageFrisian with value 137.
   */
  private static eLanguage_T[] swigValues = { e_LanguageUnknown, e_LanguageEnglishUK, e_LanguageEnglishUS, e_LanguageAfar, e_LanguageAbkhazian, e_LanguageAfrikaans, e_LanguageAmharic, e_LanguageArabic, e_LanguageAssamese, e_LanguageAymara, e_LanguageAzerbaijani, e_LanguageBashkir, e_LanguageByelorussian, e_LanguageBulgarian, e_LanguageBihari, e_LanguageBislama, e_LanguageBengali, e_LanguageTibetan, e_LanguageBreton, e_LanguageCatalan, e_LanguageCorsican, e_LanguageCzech, e_LanguageWelsh, e_LanguageDanish, e_LanguageGerman, e_LanguageBhutani, e_LanguageGreek, e_LanguageEsperanto, e_LanguageSpanish, e_LanguageEstonian, e_LanguageBasque, e_LanguagePersian, e_LanguageFinnish, e_LanguageFiji, e_LanguageFaeroese, e_LanguageFrench, e_LanguageZulu, e_LanguageIrish, e_LanguageGaelic, e_LanguageGalician, e_LanguageGuarani, e_LanguageGujarati, e_LanguageHausa, e_LanguageHindi, e_LanguageCroatian, e_LanguageHungarian, e_LanguageArmenian, e_LanguageUrdu, e_LanguageUzbek, e_LanguageInupiak, e_LanguageIndonesian, e_LanguageIcelandic, e_LanguageItalian, e_LanguageHebrew, e_LanguageJapanese, e_LanguageYiddish, e_LanguageJavanese, e_LanguageGeorgian, e_LanguageKazakh, e_LanguageGreenlandic, e_LanguageCambodian, e_LanguageKannada, e_LanguageKorean, e_LanguageKashmiri, e_LanguageKurdish, e_LanguageKirghiz, e_LanguageVietnamese, e_LanguageLingala, e_LanguageLaothian, e_LanguageLithuanian, e_LanguageLatvian, e_LanguageMalagasy, e_LanguageMaori, e_LanguageMacedonian, e_LanguageMalayalam, e_LanguageMongolian, e_LanguageMoldavian, e_LanguageMarathi, e_LanguageMalay, e_LanguageMaltese, e_LanguageBurmese, e_LanguageNauru, e_LanguageNepali, e_LanguageDutch, e_LanguageNorwegian, e_LanguageYoruba, e_LanguageOromo, e_LanguageOriya, e_LanguagePunjabi, e_LanguagePolish, e_LanguagePushto, e_LanguagePortuguese, e_LanguageQuechua, e_LanguageRhaetoromance, e_LanguageKirundi, e_LanguageRomanian, e_LanguageRussian, e_LanguageKinyarwanda, e_LanguageVolapuk, e_LanguageSindhi, e_LanguageXhosa, e_LanguageSerbocroatian, e_LanguageSinghalese, e_LanguageSlovak, e_LanguageSlovenian, e_LanguageSamoan, e_LanguageShona, e_LanguageSomali, e_LanguageAlbanian, e_LanguageSerbian, e_LanguageWolof, e_LanguageSesotho, e_LanguageSudanese, e_LanguageSwedish, e_LanguageSwahili, e_LanguageTamil, e_LanguageTegulu, e_LanguageTajik, e_LanguageThai, e_LanguageTigrinya, e_LanguageTurkmen, e_LanguageTagalog, e_LanguageSetswana, e_LanguageTonga, e_LanguageTurkish, e_LanguageTsonga, e_LanguageTatar, e_LanguageChinese, e_LanguageUkrainian, e_LanguageInterlingua, e_LanguageInterlingue, e_LanguageLatin, e_LanguageSanskrit, e_LanguageSiswati, e_LanguageSangro, e_LanguageOccitan, e_LanguageTwi, e_LanguageFrisian };
  /**
   * This initializer runs only after all constants and the array have been built, so setting zero
   * here does not change any constant's value. While the constants are being created, the field
   * starts at Java's default zero and is then overwritten by the first explicit-value constructor.
   */
  private static int swigNext = 0;
  /**
   * The number exchanged with the other side; it is assigned once per constant by whichever
   * constructor built it.
   */
  private final int swigValue;
  /**
   * The Java field name of the constant, kept only so that toString can return it.
   */
  private final String swigName;
}
