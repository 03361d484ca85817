package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * The thread that a texture view's GL renderer runs on. It owns the EGL context and the window
 * surface of the view's SurfaceTexture; everything here runs on that thread, through handler.
 */
public final class RenderThreadHandler {
    public final GLSurfaceView.Renderer renderer;
    public final HandlerThread thread;
    public final Handler handler;

    public EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    public EGLContext context = EGL14.EGL_NO_CONTEXT;
    public EGLSurface surface = EGL14.EGL_NO_SURFACE;
    public EGLConfig config;

    public RenderThreadHandler(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
        HandlerThread renderThread = new HandlerThread("YuvTextureRenderer");
        renderThread.start();
        this.thread = renderThread;
        this.handler = new Handler(renderThread.getLooper());
    }

    /**
     * Binds the renderer to a new surface texture, or drops the current surface when it is null.
     * The EGL context is made on the first surface and kept; onSurfaceCreated runs for each new
     * surface.
     */
    public final void setSurface(SurfaceTexture surfaceTexture) {
        releaseSurface();
        if (surfaceTexture == null) {
            return;
        }
        if (this.display == EGL14.EGL_NO_DISPLAY) {
            EGLDisplay eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            int[] version = new int[2];
            if (!EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) {
                throw new RuntimeException("eglInitialize failed: " + EGL14.eglGetError());
            }
            int[] configAttributes = {
                    EGL14.EGL_RED_SIZE, 8,
                    EGL14.EGL_GREEN_SIZE, 8,
                    EGL14.EGL_BLUE_SIZE, 8,
                    EGL14.EGL_ALPHA_SIZE, 8,
                    EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                    EGL14.EGL_NONE
            };
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            if (!EGL14.eglChooseConfig(eglDisplay, configAttributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
                throw new RuntimeException("eglChooseConfig failed: " + EGL14.eglGetError());
            }
            int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
            EGLContext eglContext = EGL14.eglCreateContext(eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
            if (eglContext == null || eglContext == EGL14.EGL_NO_CONTEXT) {
                throw new RuntimeException("eglCreateContext failed: " + EGL14.eglGetError());
            }
            this.display = eglDisplay;
            this.config = configs[0];
            this.context = eglContext;
        }
        int[] surfaceAttributes = {EGL14.EGL_NONE};
        EGLSurface eglSurface = EGL14.eglCreateWindowSurface(this.display, this.config, surfaceTexture, surfaceAttributes, 0);
        if (eglSurface == null || eglSurface == EGL14.EGL_NO_SURFACE) {
            throw new RuntimeException("eglCreateWindowSurface failed: " + EGL14.eglGetError());
        }
        this.surface = eglSurface;
        EGL14.eglMakeCurrent(this.display, eglSurface, eglSurface, this.context);
        this.renderer.onSurfaceCreated(null, null);
    }

    /** Tells the renderer the surface's new size; ignored while there is no surface. */
    public final void setSize(int width, int height) {
        if (this.surface == EGL14.EGL_NO_SURFACE) {
            return;
        }
        this.renderer.onSurfaceChanged(null, width, height);
    }

    /** Draws one frame and shows it; ignored while there is no surface. */
    public final void drawFrame() {
        if (this.surface == EGL14.EGL_NO_SURFACE) {
            return;
        }
        this.renderer.onDrawFrame(null);
        EGL14.eglSwapBuffers(this.display, this.surface);
    }

    public final void releaseSurface() {
        if (this.surface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglMakeCurrent(this.display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(this.display, this.surface);
            this.surface = EGL14.EGL_NO_SURFACE;
        }
    }

    /** Drops the surface and the EGL context; the renderer's GL objects go with the context. */
    public final void release() {
        releaseSurface();
        if (this.display != EGL14.EGL_NO_DISPLAY) {
            if (this.context != EGL14.EGL_NO_CONTEXT) {
                EGL14.eglDestroyContext(this.display, this.context);
                this.context = EGL14.EGL_NO_CONTEXT;
            }
            EGL14.eglTerminate(this.display);
            this.display = EGL14.EGL_NO_DISPLAY;
        }
    }
}
