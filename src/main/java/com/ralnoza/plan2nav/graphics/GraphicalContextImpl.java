/*
 * Adapts an EglHelper to the AbstractGraphicalContext callbacks so native code can drive rendering
 * on an Android surface. The holder from setHolder is stored and reused. clone builds the EGL
 * state: it tears down any earlier helper and starts a fresh one on that holder. After that, lock
 * makes the context current and swapBuffers presents a frame. Before clone runs, lock and
 * swapBuffers do nothing.
 */
package com.ralnoza.plan2nav.graphics;

import android.view.SurfaceHolder;

import com.ralnoza.swig.maincontroller.AbstractGraphicalContext;
import com.ralnoza.swig.maincontroller.SWIGTYPE_p_void;
import com.ralnoza.swig.maincontroller.eDeviceBitDepthOption_T;

import ee.fentalix.scrolls.Logger;

public final class GraphicalContextImpl extends AbstractGraphicalContext {
    private Logger logger = Logger.getLogger("GraphicalContextImpl");
    private EglHelper eglHelper = null;
    private SurfaceHolder holder;


    /**
     * Stores the holder for later clone calls; once a helper exists, its surface is rebuilt on the
     * new holder at once.
     */
    public final void setHolder(SurfaceHolder holder) {
        this.holder = holder;
        if (this.eglHelper != null) {
            this.eglHelper.createSurface(holder);
        }
    }


    /**
     * Rebuilds rather than copies: the old helper is finished first so its surface, context and
     * display are released, then a new one is started on the stored holder, which must already be
     * set since createSurface reads its surface. Returns null, so callers get no new context
     * object.
     */
    @Override
    public final AbstractGraphicalContext clone() {
        if (this.eglHelper != null) {
            this.eglHelper.finish();
            this.eglHelper = null;
        }

        // create a new one...
        this.eglHelper = new EglHelper();
        this.eglHelper.start();
        this.eglHelper.createSurface(this.holder);

        // no need to return a new one
        return null;
    }


    @Override
    public final SWIGTYPE_p_void getContextHandle() {
        return null;
    }


    @Override
    public final eDeviceBitDepthOption_T getDeviceBitDepth() {
        return eDeviceBitDepthOption_T.e_DeviceBitDepth32;
    }


    @Override
    public final long getMaxVRam() {
        return 32L;
    }


    @Override
    public final SWIGTYPE_p_void getWindowHandle() {
        return null;
    }


    /**
     * Reports ready even before clone has created any EGL state.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }


    @Override
    public final void lock() {
        if (this.eglHelper != null) {
            this.eglHelper.makeCurrent();
        }
    }


    @Override
    public final void swapBuffers() {
        this.logger.debug("swapBuffers start");
        if (this.eglHelper != null) {
            this.eglHelper.swapBuffers();
            this.logger.debug("swapBuffers end ");
        }
    }


    @Override
    public final void unlock() {
    }
}
