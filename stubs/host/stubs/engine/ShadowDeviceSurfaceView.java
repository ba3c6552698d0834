package stubs.engine;

import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;

/**
 * Stand-in for the phone's surface compositor: once a SurfaceView is attached to the window, its
 * surface is created and given the view's own size, as the phone does, by calling the holder's callbacks.
 */
@Implements(SurfaceView.class)
public class ShadowDeviceSurfaceView extends ShadowSurfaceView {

  @RealObject private SurfaceView view;

  @Implementation
  @Override
  protected void onAttachedToWindow() {
    view.post(() -> {
      FakeSurfaceHolder holder = getFakeSurfaceHolder();
      for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
        callback.surfaceCreated(holder);
      }
      holder.emitSurfaceChanged(PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
    });
  }
}
