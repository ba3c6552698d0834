package stubs;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Part of the host: Robolectric's own Activity shadow builds managed dialogs through
 * onCreateDialog(int) only, while the app's activities build theirs in onCreateDialog(int, Bundle)
 * (pin colour, delete confirm, ...). This shadow lets showDialog, dismissDialog and removeDialog
 * run as the phone runs them.
 */
@Implements(Activity.class)
public class ShadowManagedDialogs extends ShadowActivity {

  @ForType(Activity.class)
  interface ManagedDialogs {
    @Direct
    boolean showDialog(int id, Bundle args);

    @Direct
    void dismissDialog(int id);

    @Direct
    void removeDialog(int id);
  }

  @Implementation
  @Override
  protected void showDialog(int id) {
    showDialog(id, null);
  }

  @Implementation
  @Override
  protected boolean showDialog(int id, Bundle args) {
    return reflector(ManagedDialogs.class, realActivity).showDialog(id, args);
  }

  @Implementation
  @Override
  protected void dismissDialog(int id) {
    reflector(ManagedDialogs.class, realActivity).dismissDialog(id);
  }

  @Implementation
  @Override
  protected void removeDialog(int id) {
    reflector(ManagedDialogs.class, realActivity).removeDialog(id);
  }
}
