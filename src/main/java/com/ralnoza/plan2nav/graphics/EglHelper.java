package com.ralnoza.plan2nav.graphics;

import android.view.SurfaceHolder;

import ee.fentalix.scrolls.Logger;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGL11;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Owns one display, config, context and window surface. Expected order is start, then
 * createSurface, then makeCurrent or swapBuffers, then finish.
 */
public final class EglHelper {
    private Logger logger = Logger.getLogger("EglHelper");

    private EGL10 egl;
    private EGLDisplay eglDisplay;
    private EGLConfig eglConfig;
    private EGLContext eglContext;
    private EGLSurface eglSurface;


    /**
     * Constructor
     */
    public EglHelper() {
        this.logger.debug("Start EglHelper()");
        this.egl = (EGL10) EGLContext.getEGL();
        this.eglDisplay = this.egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        this.logger.debug("End EglHelper()");
    }


    /**
     * eglGetError also resets the error flag, so each call clears it. The "step1" checks flush
     * stale errors so later failures are logged at the right place.
     */
    private void checkError(String where) {
        int e;
        if ((e = this.egl.eglGetError()) != EGL10.EGL_SUCCESS) {
            this.logger.error("Egl error: " + e + " , " + Integer.toHexString(e) + " at: " + where);
        }
    }


    /**
     * Try to obtain an EGLDisplay instance.
     */
    public final void start() {
        this.logger.debug("Start start()");

        // Initialize an EGL Display
        if (this.eglDisplay == null) {
            // finish nulls the display, so this reacquires it when the helper is restarted.
            this.eglDisplay = this.egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        }

        // Configure our context
        int[] attribList = new int[]{
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_DEPTH_SIZE, 16,
                EGL10.EGL_STENCIL_SIZE, 0,
                EGL10.EGL_NONE
        };

        // init EGL diplay
        int[] version = new int[2];
        this.egl.eglInitialize(this.eglDisplay, version);

        // choose appropriate config
        EGLConfig[] configs = new EGLConfig[1];    // Array to hold possible configs
        int[] num_config = new int[1];                // Receives the number of matching configs
        // Only the first matching config is kept. If nothing matches, configs[0] stays null.
        this.egl.eglChooseConfig(this.eglDisplay, attribList, configs, 1, num_config);
        this.eglConfig = configs[0];

        // create context
        this.eglContext = this.egl.eglCreateContext(this.eglDisplay, this.eglConfig, EGL10.EGL_NO_CONTEXT, null);
        this.checkError("eglCreateContext");

        // null the surface for now
        this.eglSurface = null;

        this.logger.debug("End start()");
    }


    /**
     * On Surface create, get a new surface.
     * @param holder The SurfaceHolder to be used as window target
     */
    public final void createSurface(SurfaceHolder holder) {
        this.logger.debug("Start createSurface(" + holder + ")");
        this.checkError("createSurface-step1");

        // remove old surface if any
        if (this.eglSurface != null) {
            this.logger.debug("createSurface-step2");

            // First deselect the context
            this.egl.eglMakeCurrent(this.eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            this.checkError("eglMakeCurrent");

            // remove window surface
            this.egl.eglDestroySurface(this.eglDisplay, this.eglSurface);
            this.eglSurface = null;
            this.checkError("eglDestroySurface");
        }

        // create a new one
        if (holder.getSurface().isValid()) {
            this.eglSurface = this.egl.eglCreateWindowSurface(this.eglDisplay, this.eglConfig, holder, null);
            this.checkError("eglCreateWindowSurface");
        }

        // make our surface and context current
        this.makeCurrent();

        this.logger.debug("End createSurface()");
    }


    /**
     * Make the surface and context the current one in OpenGL.
     */
    public final void makeCurrent() {
        if (this.eglDisplay != null && this.eglSurface != null) {
            this.checkError("lock-step1");

            // make EGL surface+context current
            this.egl.eglMakeCurrent(this.eglDisplay, this.eglSurface, this.eglSurface, this.eglContext);
            this.checkError("eglMakeCurrent");
        }
    }


    /**
     * Triggers the content of the screen to be actually sent.
     * @return true if operation was successful, false otherwise.
     */
    public final boolean swapBuffers() {
        // Stays false when there is no display or surface.
        boolean result = false;

        if (this.eglDisplay != null && this.eglSurface != null) {
            this.checkError("swap-step1");

            // Use eglSwapBuffers to display the frame on the screen
            int error = EGL10.EGL_SUCCESS;
            if (!this.egl.eglSwapBuffers(this.eglDisplay, this.eglSurface)) {
                error = this.egl.eglGetError();
                this.logger.error("Egl error: " + error + " , " + Integer.toHexString(error) + " at: eglSwapBuffers");
                this.logger.error("Error in eglSwapBuffer");
            }

            // successful?
            if (error != EGL11.EGL_CONTEXT_LOST) {
                result = true;
            }
        }

        // return our status
        return result;
    }


    /**
     * Destroy an EGLDisplay instance.
     */
    public final void finish() {
        this.logger.debug("Start finish()");

        // Teardown runs surface, then context, then display, and each field is nulled. A second
        // call is a no-op, and start can rebuild afterwards.
        if (this.eglSurface != null) {
            this.egl.eglMakeCurrent(this.eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            this.checkError("eglMakeCurrent");

            this.egl.eglDestroySurface(this.eglDisplay, this.eglSurface);
            this.checkError("eglDestroySurface");
            this.eglSurface = null;
        }

        if (this.eglContext != null) {
            this.egl.eglDestroyContext(this.eglDisplay, this.eglContext);
            this.checkError("eglDestroyContext");
            this.eglContext = null;
        }

        if (this.eglDisplay != null) {
            this.egl.eglTerminate(this.eglDisplay);
            this.checkError("eglTerminate");
            this.eglDisplay = null;
        }

        this.logger.debug("End finish()");
    }
}
