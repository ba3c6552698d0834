package stubs.engine;

import com.ralnoza.mcrypt.swig.ByteVector;
import com.ralnoza.mcrypt.swig.MCrypt;
import com.ralnoza.mcrypt.swig.mcrypterJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native file decrypter: a pass-through. convert appends the source bytes to the
 * destination unchanged. A ByteVector is a handle whose state is a list of shorts.
 */
@Implements(mcrypterJNI.class)
public class ShadowMCrypt {

  static final class Instance {
    final long handle = Engine.put("MCrypt");
  }

  private static List<Short> bytes(long p) {
    return Engine.get(p);
  }

  @Implementation protected static long mCrypt_instance() { return Engine.single(Instance.class).handle; }
  @Implementation protected static long mCrypt_getBufferSize(long p, MCrypt m) { return 4096; }
  @Implementation protected static void mCrypt_init(long p, MCrypt m, int type) { }

  @Implementation
  protected static boolean mCrypt_convert(long p, MCrypt m, long src, ByteVector s, long dest, ByteVector d, boolean last) {
    bytes(dest).addAll(bytes(src));
    return true;
  }

  @Implementation protected static long new_ByteVector__SWIG_0() { return Engine.put(new ArrayList<Short>()); }
  @Implementation protected static void delete_ByteVector(long p) { Engine.remove(p); }
  @Implementation protected static long ByteVector_size(long p, ByteVector v) { return bytes(p).size(); }
  @Implementation protected static long ByteVector_capacity(long p, ByteVector v) { return bytes(p).size(); }
  @Implementation protected static short ByteVector_get(long p, ByteVector v, int i) { return bytes(p).get(i); }
  @Implementation protected static void ByteVector_add(long p, ByteVector v, short b) { bytes(p).add(b); }
}
