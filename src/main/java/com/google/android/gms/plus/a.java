/*
 * Handles clicks on a PlusOneButton: onClick takes the Intent stored as the tag of the button's
 * a_3 view and passes it to the supplied listener, or to this object's own a(Intent) when there is
 * none. a(Intent) starts that intent for a result, using the button's d as request code, only when
 * the button's context is an Activity and the intent is not null.
 */
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class a
  implements View.OnClickListener, b
{
  private PlusOneButton b;
  private final b a;

  public a(PlusOneButton button, b listener)
  {
    this.b = button;
    this.a = listener;
  }

  @Override
  public final void a(Intent intent)
  {
    Context context = this.b.getContext();
    if (((context instanceof Activity)) && (intent != null))
    {
      Activity activity = (Activity)context;
      int requestCode = this.b.d;
      activity.startActivityForResult(intent, requestCode);
    }
  }

  @Override
  public final void onClick(View view)
  {
    Intent intent = (Intent)this.b.a_3.getTag();
    if (this.a != null)
      this.a.a(intent);
    else
      a(intent);
  }
}
