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
 * Host fix: Robolectric's activity shadow builds managed dialogs through onCreateDialog(int) alone
 * and drops the arguments bundle, while the app's activities override onCreateDialog(int, Bundle)
 * as a phone calls it. This shadow lets showDialog, dismissDialog and removeDialog run the
 * framework's own code (find the dialog by id later with ShadowDialog.getLatestDialog()).
 */
@Implements(Activity.class)
public class ShadowManagedDialogActivity extends ShadowActivity {

  @ForType(Activity.class)
  interface ActivityDirect {
    @Direct
    boolean showDialog(int id, Bundle args);

    @Direct
    void dismissDialog(int id);

    @Direct
    void removeDialog(int id);
  }

  @Implementation
  @Override
  protected boolean showDialog(int id, Bundle args) {
    return reflector(ActivityDirect.class, realActivity).showDialog(id, args);
  }

  @Implementation
  @Override
  protected void dismissDialog(int id) {
    reflector(ActivityDirect.class, realActivity).dismissDialog(id);
  }

  @Implementation
  @Override
  protected void removeDialog(int id) {
    reflector(ActivityDirect.class, realActivity).removeDialog(id);
  }
}
