/*
 * Draws camera frames, held as a full-size Y plane plus a half-size chroma buffer, into a
 * TextureView with OpenGL ES 2.0, and blends an optional RGBA bitmap on top. TextureView surface
 * callbacks are forwarded as tasks to a RenderThreadHandler built around this renderer, while the
 * frame and bitmap setters store sizes, buffers and matrices in volatile fields that onDrawFrame
 * reads. onSurfaceCreated must run before a camera frame can be drawn, since it builds the overlay
 * program and both YUV programs, and onSurfaceChanged supplies the view size that both aspect-fit
 * matrices need. setBitmap and onDrawFrame share the object's lock, so a pixel copy never overlaps
 * its upload.
 */
package unnamed;

import static android.opengl.GLES20.*;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.view.TextureView;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraViewImpl;

public final class YuvTextureRenderer implements Sink, TextureView.SurfaceTextureListener, GLSurfaceView.Renderer {
    /**
     * Frame rotation in degrees, applied as a negative rotation about the z axis of previewMatrix.
     */
    public volatile int rotation;
    public volatile CameraViewImpl cameraView;
    public final Handler mainHandler;
    public final RenderThreadHandler renderThread;
    public final TextureView textureView;
    /**
     * Three texture names: 0 and 1 are shared by both YUV programs, and 2 holds the bitmap overlay
     * on unit GL_TEXTURE2. They stay -1 until onSurfaceCreated generates them.
     */
    public final int[] textures;
    public final float[] textureMatrix;
    /**
     * Set only after all three programs exist; destroy clears it.
     */
    public volatile boolean textureReady;
    public volatile YuvProgram yuvRenderer;
    public volatile YuvProgram yuvFullRenderer;
    /**
     * 1 selects planar U and V through yuvRenderer; any other value, including the initial 2,
     * selects interleaved chroma through yuvFullRenderer.
     */
    public volatile int outputMode;
    public volatile int frameWidth;
    public volatile int frameHeight;
    /**
     * Sized frameWidth*frameHeight bytes; it is null while the frame size is zero, which makes
     * onDrawFrame return early.
     */
    public volatile ByteBuffer yPlane;
    /**
     * Half the Y size, e.g. 153600 bytes for 640x480, enough for both chroma channels at quarter
     * resolution in either layout.
     */
    public volatile ByteBuffer uvPlane;
    public volatile boolean mirrored;
    /**
     * Texture transform for the camera frame, rebuilt by updateFrameMatrix whenever the frame or
     * view size changes.
     */
    public final float[] previewMatrix;
    public volatile ByteBuffer bitmapBuffer;
    public volatile int bitmapByteCount;
    public volatile int bitmapWidth;
    public volatile int bitmapHeight;
    public volatile int bitmapRotation;
    /**
     * Set by setBitmap after new pixels are copied; drawBitmap clears it and uploads once.
     */
    public volatile boolean bitmapDirty;
    /**
     * Passed to uploadTexture2D; it is false after any size or byte-count change and true after
     * the first upload that follows.
     */
    public volatile boolean bitmapUploaded;
    public volatile int viewWidth;
    public volatile int viewHeight;
    public final float[] tempMatrix;
    /**
     * Inverse of bitmapMatrix in column-major order; it starts as identity, which leaves the
     * shader's coordinates unchanged.
     */
    public final float[] positionMatrix3;
    public final Matrix bitmapMatrix;
    public final Matrix invertedMatrix;
    public final float[] invertedValues;
    public final float[] bitmapTexMatrix;
    /**
     * Full-screen quad in clip space, ordered bottom-left, bottom-right, top-left, top-right for a
     * triangle strip.
     */
    public final FloatBuffer vertexBuffer;
    /**
     * Texture coordinates with v flipped, so the top of the quad samples v=0, where the bitmap's
     * first row lands after upload.
     */
    public final FloatBuffer texCoordBuffer;
    public volatile int program;
    public volatile int positionAttribute;
    public volatile int textureUniform;
    public volatile int texCoordAttribute;
    public volatile int texSizeUniform;
    public volatile int aTexMatrixUniform;
    public volatile int posMatrixUniform;
    public volatile int uTexMatrixUniform;

    /**
     * Allocates the matrices and quad buffers, sets every GL location to -1 until onSurfaceCreated
     * looks them up, and starts the render thread.
     */
    public YuvTextureRenderer(TextureView textureView) {
        this.textures = new int[]{-1, -1, -1};
        this.textureMatrix = new float[16];
        this.previewMatrix = new float[16];
        this.tempMatrix = new float[9];
        this.outputMode = 2;
        this.positionMatrix3 = new float[]{1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f};
        this.bitmapMatrix = new Matrix();
        this.invertedMatrix = new Matrix();
        this.invertedValues = new float[9];
        this.bitmapTexMatrix = new float[16];
        this.vertexBuffer = GlUtils.createFloatBuffer(
                -1.0f, -1.0f, 1.0f, -1.0f,
                -1.0f, 1.0f, 1.0f, 1.0f);
        this.texCoordBuffer = GlUtils.createFloatBuffer(
                0.0f, 1.0f, 1.0f, 1.0f,
                0.0f, 0.0f, 1.0f, 0.0f);
        this.positionAttribute = -1;
        this.textureUniform = -1;
        this.texSizeUniform = -1;
        this.texCoordAttribute = -1;
        this.aTexMatrixUniform = -1;
        this.posMatrixUniform = -1;
        this.uTexMatrixUniform = -1;
        this.textureView = textureView;
        this.mainHandler = HandlerFactory.create();
        android.opengl.Matrix.setIdentityM(textureMatrix, 0);
        android.opengl.Matrix.setIdentityM(previewMatrix, 0);
        android.opengl.Matrix.setIdentityM(bitmapTexMatrix, 0);
        this.renderThread = new RenderThreadHandler(this);
        // The listener registered below reports only surfaces that become available later, so a
        // surface the view already has is posted here with the view's current size.
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        if (surfaceTexture != null) {
            renderThread.handler.post(new SurfaceTextureTask(renderThread, surfaceTexture, (byte) 5));
            int width = textureView.getWidth();
            int height = textureView.getHeight();
            renderThread.handler.post(new SurfaceSizeTask(renderThread, width, height));
        }
        textureView.setSurfaceTextureListener(this);
    }

    /**
     * Blends the bitmap over the frame already drawn, using texture unit 2; onDrawFrame calls it
     * after the YUV pass.
     */
    public final void drawBitmap() {
        // Nothing to draw until a bitmap has been set
        if (bitmapWidth == 0 || bitmapHeight == 0) {
            return;
        }
        ByteBuffer buffer = bitmapBuffer;
        if (buffer == null) {
            return;
        }
        glUseProgram(program);
        // Uploads only when setBitmap has supplied new pixels; otherwise the texture from an
        // earlier frame is reused.
        if (bitmapDirty) {
            bitmapDirty = false;
            GlUtils.uploadTexture2D(GL_TEXTURE2, textures[2], GL_RGBA,
                    bitmapWidth, bitmapHeight, buffer, bitmapUploaded);
            bitmapUploaded = true;
        }
        // Sampler r_texture reads unit 2, matching the GL_TEXTURE2 upload above.
        glUniform1i(textureUniform, 2);
        glEnableVertexAttribArray(positionAttribute);
        glVertexAttribPointer(positionAttribute, 2, GL_FLOAT, false, 0, vertexBuffer);
        glEnableVertexAttribArray(texCoordAttribute);
        glVertexAttribPointer(texCoordAttribute, 2, GL_FLOAT, false, 0, texCoordBuffer);
        // Bitmap size in pixels, which the shader uses to convert to and from pixel coordinates.
        glUniform2f(texSizeUniform, bitmapWidth, bitmapHeight);
        glUniformMatrix4fv(aTexMatrixUniform, 1, false, textureMatrix, 0);
        // The shader scales v_texCoord to pixels, multiplies by this inverse matrix, divides by z
        // and returns to the 0..1 range; results outside that range become transparent black.
        glUniformMatrix3fv(posMatrixUniform, 1, false, positionMatrix3, 0);
        glUniformMatrix4fv(uTexMatrixUniform, 1, false, bitmapTexMatrix, 0);
        // Four vertices as a triangle strip cover the viewport with two triangles.
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);
    }

    /**
     * Reallocates the plane buffers and rebuilds the frame matrix only when the size actually
     * changes, so repeated calls with the same size keep the existing buffers and their contents.
     */
    public final void setFrameSize(int width, int height) {
        if (width != frameWidth || height != frameHeight) {
            frameWidth = width;
            frameHeight = height;
            YuvProgram renderer = yuvRenderer;
            if (renderer != null) {
                // Both programs' textures depend on the frame size, so each is marked as needing
                // setup again.
                renderer.texturesInitialized = false;
            }
            YuvProgram fullRenderer = yuvFullRenderer;
            if (fullRenderer != null) {
                fullRenderer.texturesInitialized = false;
            }
            updateFrameMatrix();
            // Old planes are dropped first, so a zero size leaves both null and onDrawFrame
            // returns early.
            yPlane = null;
            uvPlane = null;
            if (frameWidth != 0 && frameHeight != 0) {
                yPlane = ByteBuffer.allocateDirect(frameWidth * frameHeight)
                        .order(ByteOrder.nativeOrder());
                // Integer division: for 640x480, 307200/2 = 153600 bytes.
                uvPlane = ByteBuffer.allocateDirect(frameWidth * frameHeight / 2)
                        .order(ByteOrder.nativeOrder());
            }
        }
    }

    /**
     * Copies the bitmap's pixels into a direct buffer for the next drawBitmap, holding the lock
     * onDrawFrame also takes. A null bitmap zeroes the size so drawBitmap draws nothing, and it
     * resets both overlay matrices.
     */
    public final synchronized void setBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            bitmapWidth = 0;
            bitmapHeight = 0;
            bitmapMatrix.reset();
            updateInvertedMatrix();
            android.opengl.Matrix.setIdentityM(bitmapTexMatrix, 0);
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int byteCount = bitmap.getByteCount();
        // The buffer is replaced only when the byte count differs, so a bitmap of another shape
        // but an equal byte count reuses it.
        if (byteCount != bitmapByteCount) {
            bitmapByteCount = byteCount;
            bitmapBuffer = ByteBuffer.allocateDirect(byteCount)
                    .order(ByteOrder.nativeOrder());
            bitmapUploaded = false;
        }
        if (width != bitmapWidth || height != bitmapHeight) {
            bitmapWidth = width;
            bitmapHeight = height;
            // A new size needs a fresh texture upload and a new aspect-fit matrix.
            bitmapUploaded = false;
            updateBitmapMatrix();
        }
        ByteBuffer buffer = bitmapBuffer;
        if (buffer != null) {
            // copyPixelsToBuffer advances the position, so it is rewound for the upload to read
            // from the start.
            bitmap.copyPixelsToBuffer(buffer);
            ((Buffer) buffer).position(0);
        }
        bitmapDirty = true;
    }

    /**
     * Builds previewMatrix around the texture centre (0.5, 0.5): rotate by the frame rotation,
     * shrink one axis so the frame's aspect matches the view's, optionally mirror, then move back.
     * It stays identity until both frame and view sizes are known.
     */
    public final void updateFrameMatrix() {
        android.opengl.Matrix.setIdentityM(previewMatrix, 0);
        if (frameWidth != 0 && frameHeight != 0 && viewWidth != 0 && viewHeight != 0) {

            android.opengl.Matrix.translateM(previewMatrix, 0, 0.5f, 0.5f, 0);
            android.opengl.Matrix.rotateM(previewMatrix, 0, -rotation, 0, 0, 1);
            // Aspect of the frame as it appears after rotation. E.g. a 640x480 frame where
            // isHalfTurn is false gives 480/640 = 0.75; in a 1080x1920 view (0.5625) the else
            // branch scales x by 0.5625/0.75 = 0.75, narrowing the sampled range along x to three
            // quarters.
            float imageAspect = (RotationUtils.isHalfTurn(rotation)
                    ? frameWidth / (float) frameHeight
                    : frameHeight / (float) frameWidth
            );
            float viewAspect = viewWidth / (float) viewHeight;
            if (viewAspect > imageAspect) {
                android.opengl.Matrix.scaleM(previewMatrix, 0, 1.0f, imageAspect / viewAspect, 1.0f);
            } else {
                android.opengl.Matrix.scaleM(previewMatrix, 0, viewAspect / imageAspect, 1.0f, 1.0f);
            }
            // Mirroring sits inside the centring translations, so it flips about the centre line
            // rather than about 0.
            if (mirrored) {
                android.opengl.Matrix.scaleM(previewMatrix, 0, -1.0f, 1.0f, 1.0f);
            }
            android.opengl.Matrix.translateM(previewMatrix, 0, -0.5f, -0.5f, 0);
        }
    }

    /**
     * Releases the buffers and the camera view, then shuts down the render thread. Pending
     * messages are removed first so only the teardown task is left, and quitSafely still runs
     * messages already due, including that task, before the thread stops.
     */
    @Override
    public void destroy() {
        this.cameraView = null;
        this.textureReady = false;
        this.bitmapBuffer = null;
        this.yPlane = null;
        this.uvPlane = null;
        RenderThreadHandler renderHandler = renderThread;
        Handler handler = renderHandler.handler;
        handler.removeCallbacksAndMessages(null);
        handler.post(new RenderThreadTask(renderHandler, (byte) 0));
        renderHandler.thread.quitSafely();
        // Detaching the listener stops surface callbacks from posting to the stopped thread, and
        // pending main-thread tasks such as camera view updates are dropped too.
        textureView.setSurfaceTextureListener(null);
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Same aspect-fit construction as updateFrameMatrix, but for the bitmap size and
     * bitmapRotation, with no mirroring.
     */
    public final void updateBitmapMatrix() {
        android.opengl.Matrix.setIdentityM(bitmapTexMatrix, 0);
        if (bitmapWidth != 0 && bitmapHeight != 0 && viewWidth != 0 && viewHeight != 0) {
            android.opengl.Matrix.translateM(bitmapTexMatrix, 0, 0.5f, 0.5f, 0);
            android.opengl.Matrix.rotateM(bitmapTexMatrix, 0, -bitmapRotation, 0, 0, 1);
            float imageAspect = (RotationUtils.isHalfTurn(bitmapRotation)
                    ? bitmapWidth / (float) bitmapHeight
                    : bitmapHeight / (float) bitmapWidth
            );
            float viewAspect = viewWidth / (float) viewHeight;
            if (viewAspect > imageAspect) {
                android.opengl.Matrix.scaleM(bitmapTexMatrix, 0, 1, imageAspect / viewAspect, 1);
            } else {
                android.opengl.Matrix.scaleM(bitmapTexMatrix, 0, viewAspect / imageAspect, 1, 1);
            }
            android.opengl.Matrix.translateM(bitmapTexMatrix, 0, -0.5f, -0.5f, 0);
        }
    }

    // Inverts bitmapMatrix and stores it transposed (column-major) for the shader
    public final void updateInvertedMatrix() {
        // Matrix.invert leaves invertedMatrix untouched when bitmapMatrix is singular, so the
        // previous inverse is reused.
        bitmapMatrix.invert(invertedMatrix);
        invertedMatrix.getValues(invertedValues);
        float[] values = invertedValues;
        float[] matrix = positionMatrix3;
        matrix[0] = values[0];
        // values[1] is row 0, column 1 of the row-major getValues array, so it becomes matrix[3],
        // the first entry of column 1.
        matrix[3] = values[1];
        matrix[6] = values[2];
        matrix[1] = values[3];
        matrix[4] = values[4];
        matrix[7] = values[5];
        matrix[2] = values[6];
        matrix[5] = values[7];
        matrix[8] = values[8];
    }

    /**
     * Draws the current camera frame with the program matching outputMode, then the bitmap
     * overlay, then checks for GL errors. While the frame size is zero or a plane is missing,
     * nothing is drawn, not even the bitmap.
     */
    @Override
    public synchronized void onDrawFrame(GL10 unused) {
        if (frameWidth == 0 || frameHeight == 0) {
            return;
        }
        ByteBuffer yBuffer = yPlane;
        if (yBuffer == null) {
            return;
        }
        ByteBuffer uvBuffer = uvPlane;
        if (uvBuffer == null) {
            return;
        }
        // 1: U and V planes stored one after another; otherwise interleaved UV
        if (outputMode == 1) {
            YuvProgram renderer = yuvRenderer;
            if (renderer != null) {
                // Planar path: the uv texture is frameWidth/2 by frameHeight single-byte texels,
                // e.g. 320x480 = 153600 bytes for 640x480. The shader reads U from the top half
                // (uy = y/2) and V from the bottom half (uy + 0.5).
                renderer.draw(yBuffer, uvBuffer,
                        textureMatrix, previewMatrix,
                        frameWidth, frameHeight,
                        frameWidth / 2, frameHeight,
                        GL_LUMINANCE);
            }
        } else {
            YuvProgram renderer = yuvFullRenderer;
            if (renderer != null) {
                // Interleaved path: the uv texture is frameWidth/2 by frameHeight/2 two-byte
                // texels, e.g. 320x240x2 = 153600 bytes. GL_LUMINANCE_ALPHA puts each texel's
                // first byte in r and its second in a, and the shader takes V from r and U from a.
                renderer.draw(yBuffer, uvBuffer,
                        textureMatrix, previewMatrix,
                        frameWidth, frameHeight,
                        frameWidth / 2, frameHeight / 2,
                        GL_LUMINANCE_ALPHA);
            }
        }
        // Drawn after the frame so the overlay blends on top.
        drawBitmap();
        GlUtils.checkGlError();
    }

    /**
     * Both aspect-fit matrices depend on the view size, so they are rebuilt here; the camera view,
     * if set, is then passed to a task on the main handler.
     */
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        glViewport(0, 0, width, height);
        viewWidth = width;
        viewHeight = height;
        updateFrameMatrix();
        updateBitmapMatrix();
        CameraViewImpl cameraViewImpl = cameraView;
        if (cameraViewImpl != null) {
            mainHandler.post(new CameraViewUpdateTask(cameraViewImpl, (byte) 0));
        }
    }

    /**
     * Sets up blending, generates the three textures and builds the overlay program and both YUV
     * programs. If either overlay attribute is missing, it logs and stops there, leaving the YUV
     * programs null and textureReady false, so onDrawFrame draws no camera frame.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        glEnable(GL_BLEND);
        glDisable(GL_DEPTH_TEST);
        // GL_ONE for the source treats overlay colours as already multiplied by alpha, so the
        // shader's transparent black leaves the frame beneath unchanged.
        glBlendFunc(GL_ONE, GL_ONE_MINUS_SRC_ALPHA);
        glGenTextures(3, textures, 0);

        // Program for drawing the bitmap overlay
        program = GlUtils.createShaderProgram(
                "\n" +
                        "                uniform highp vec2 u_texSize;\n" +
                        "                varying highp vec2 v_texCoord;\n" +
                        "                uniform highp mat3 u_posMatrix;\n" +
                        "                uniform sampler2D r_texture;\n" +
                        "                void main() {\n" +
                        "                    highp vec3 coord = vec3(v_texCoord * u_texSize, 1.0);\n" +
                        "                    highp vec3 trans = u_posMatrix * coord;\n" +
                        "                    highp vec2 texCoord = (trans.xy / u_texSize) / trans.z;\n" +
                        "                    bool isInvalidCoord = texCoord.x < 0.0 || texCoord.x > 1.0 || texCoord.y < 0.0 || texCoord.y > 1.0;\n" +
                        "                    gl_FragColor = isInvalidCoord ? vec4(0.0) : texture2D(r_texture, texCoord);\n" +
                        "                }\n" +
                        "            ");

        int position = glGetAttribLocation(program, "a_position");
        if (position == -1) {
            Logger2.error("Could not get attribute location for a_position!");
        } else {
            positionAttribute = position;
            textureUniform = GlUtils.getUniformLocation(program, "r_texture");
            texSizeUniform = GlUtils.getUniformLocation(program, "u_texSize");

            int texCoord = glGetAttribLocation(program, "a_texCoord");
            if (texCoord == -1) {
                Logger2.error("Could not get attribute location for a_texCoord!");
            } else {
                texCoordAttribute = texCoord;
                aTexMatrixUniform = GlUtils.getUniformLocation(program, "a_texMatrix");
                posMatrixUniform = GlUtils.getUniformLocation(program, "u_posMatrix");
                uTexMatrixUniform = GlUtils.getUniformLocation(program, "u_texMatrix");

                // y - full channel size, uv - half channel
                String fs1Begin =
                        "\n" +
                                "                precision mediump float;\n" +
                                "                varying vec2 v_texCoord;\n" +
                                "                uniform sampler2D y_texture;\n" +
                                "                uniform sampler2D uv_texture;\n" +
                                "                \n" +
                                "                vec4 convert_yuv(float y, float u, float v) {\n" +
                                "                    u -= 0.5;\n" +
                                "                    v -= 0.5;\n" +
                                "                    float r = y + 1.13983 * v;\n" +
                                "                    float g = y - 0.39465 * u - 0.58060 * v;\n" +
                                "                    float b = y + 2.03211 * u;\n" +
                                "                    return vec4(r, g, b, 1.0);\n" +
                                "                }\n" +
                                "            \n" +
                                "                void main() {\n" +
                                "                    float ux = v_texCoord.x;\n" +
                                "                    float uy = v_texCoord.y / 2.0;\n" +
                                "                    vec4 yTexel = texture2D(y_texture, v_texCoord);\n" +
                                "                    vec4 uTexel = texture2D(uv_texture, vec2(ux, uy));\n" +
                                "                    vec4 vTexel = texture2D(uv_texture, vec2(ux, uy + 0.5));\n" +
                                "                    gl_FragColor = convert_yuv(yTexel.r, uTexel.r, vTexel.r);\n" +
                                "                }\n" +
                                "            ";

                // Both programs share textures 0 and 1; onDrawFrame calls only one of them per
                // frame.
                yuvRenderer = new YuvProgram(fs1Begin, textures[0], textures[1]);

                String fs2Begin =
                        "\n" +
                                "                precision mediump float;\n" +
                                "                varying vec2 v_texCoord;\n" +
                                "                uniform sampler2D y_texture;\n" +
                                "                uniform sampler2D uv_texture;\n" +
                                "                \n" +
                                "                vec4 convert_yuv(float y, float u, float v) {\n" +
                                "                    u -= 0.5;\n" +
                                "                    v -= 0.5;\n" +
                                "                    float r = y + 1.13983 * v;\n" +
                                "                    float g = y - 0.39465 * u - 0.58060 * v;\n" +
                                "                    float b = y + 2.03211 * u;\n" +
                                "                    return vec4(r, g, b, 1.0);\n" +
                                "                }\n" +
                                "            \n" +
                                "                void main() {\n" +
                                "                    vec4 yTexel = texture2D(y_texture, v_texCoord);\n" +
                                "                    vec4 uvTexel = texture2D(uv_texture, v_texCoord);\n" +
                                "                    gl_FragColor = convert_yuv(yTexel.r, uvTexel.a, uvTexel.r);\n" +
                                "                }\n" +
                                "            ";

                yuvFullRenderer = new YuvProgram(fs2Begin, textures[0], textures[1]);

                // Published only after both YUV programs exist.
                textureReady = true;
                CameraViewImpl cameraViewImpl = cameraView;
                if (cameraViewImpl != null) {
                    mainHandler.post(new CameraViewUpdateTask(cameraViewImpl, (byte) 1));
                }
                synchronized (this) {
                    // A frame may have been set before the surface was created
                    if (frameWidth != 0 && frameHeight != 0 && yPlane != null && uvPlane != null) {
                        RenderThreadHandler renderHandler = renderThread;
                        renderHandler.handler.post(new RenderThreadTask(renderHandler, (byte) 2));
                    }
                }
                return;
            }
        }
    }

    /**
     * Hands the new surface and then its size to the render thread as two tasks.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        RenderThreadHandler renderHandler = renderThread;
        renderHandler.handler.post(new SurfaceTextureTask(renderHandler, surfaceTexture, (byte) 5));
        renderHandler.handler.post(new SurfaceSizeTask(renderHandler, width, height));
    }

    /**
     * Returning false tells TextureView not to release the SurfaceTexture itself; the render
     * thread is given null in its place.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        RenderThreadHandler renderHandler = renderThread;
        renderHandler.handler.post(new SurfaceTextureTask(renderHandler, null, (byte) 5));
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        RenderThreadHandler renderHandler = renderThread;
        renderHandler.handler.post(new SurfaceSizeTask(renderHandler, width, height));
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    @Override
    public final void setListener(Object listener) {
        throw null;
    }
}
