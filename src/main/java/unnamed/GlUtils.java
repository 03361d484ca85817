package unnamed;

import android.opengl.GLES20;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * OpenGL ES 2.0 helpers of the camera preview renderers (YuvTextureRenderer, YuvProgram): shader
 * programs, uniforms, vertex buffers and texture uploads. Failures are logged and give 0.
 */
public final class GlUtils {
    private static final String TAG = "GlUtils";

    private GlUtils() {
    }

    /**
     * glGetError returns and clears one error flag, and 0 is GL_NO_ERROR. Each call looks at one
     * pending flag only, so an earlier error can surface at a later check.
     */
    public static void checkGlError() {
        int glGetError = GLES20.glGetError();
        if (glGetError == 0) {
            return;
        }
        Log.e(TAG, "GLES20 error: " + glGetError);
    }

    /**
     * Compiles shaderCode as type and returns the shader name, or 0 after logging the driver's info
     * log followed by the full source, so log positions can be matched against the text.
     */
    public static int compileShader(int type, String shaderCode) {
        int[] compileStatus = {0};
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, shaderCode);
        GLES20.glCompileShader(shader);
        // 35713 is GL_COMPILE_STATUS; compileStatus[0] is 1 (GL_TRUE) on success.
        GLES20.glGetShaderiv(shader, 35713, compileStatus, 0);
        String errorMessage = "Could not load shader: " + GLES20.glGetShaderInfoLog(shader) + " " + shaderCode;
        if (compileStatus[0] == 1) {
            checkGlError();
            return shader;
        }
        Log.e(TAG, errorMessage);
        GLES20.glDeleteShader(shader);
        return 0;
    }

    /**
     * Links the fixed vertex shader with the caller's fragment shader. The fragment code must
     * declare varying vec2 v_texCoord to receive the coordinate. Returns the program name, or 0
     * when creation or linking fails.
     */
    public static int createShaderProgram(String fragmentShaderCode) {
        // 35633 is GL_VERTEX_SHADER. Positions go through a_texMatrix and texture coordinates
        // through u_texMatrix, and only .xy of the result reaches the fragment stage. a_texMatrix
        // is a uniform despite its prefix, so both matrices are set with glUniformMatrix4fv before
        // drawing.
        int vertexShader = compileShader(35633,
                "\n                varying vec2 v_texCoord;\n                uniform mat4 a_texMatrix;\n                uniform mat4 u_texMatrix;\n                attribute vec4 a_position;\n                attribute vec4 a_texCoord;\n                void main() {\n                    gl_Position = a_texMatrix * a_position;\n                    v_texCoord = (u_texMatrix * a_texCoord).xy;\n                }\n            ");
        // 35632 is GL_FRAGMENT_SHADER.
        int fragmentShader = compileShader(35632, fragmentShaderCode);
        int shaderProgram = GLES20.glCreateProgram();
        // glCreateProgram returns 0 on failure, and then nothing is attached or linked.
        if (shaderProgram != 0) {
            GLES20.glAttachShader(shaderProgram, vertexShader);
            GLES20.glAttachShader(shaderProgram, fragmentShader);
            GLES20.glLinkProgram(shaderProgram);
            int[] linkStatus = {0};
            // 35714 is GL_LINK_STATUS, and 1 means GL_TRUE. The info log is read before the check
            // so a failed link can pass it on.
            GLES20.glGetProgramiv(shaderProgram, 35714, linkStatus, 0);
            String programInfoLog = GLES20.glGetProgramInfoLog(shaderProgram);
            if (linkStatus[0] == 1) {
                checkGlError();
                return shaderProgram;
            }
            Log.e(TAG, programInfoLog);
            GLES20.glDeleteProgram(shaderProgram);
            GLES20.glDeleteShader(vertexShader);
            GLES20.glDeleteShader(fragmentShader);
            return 0;
        }
        Log.e(TAG, "Could not create program!");
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        return 0;
    }

    /**
     * -1 means the linked program has no active uniform of that name. GLSL linkers drop uniforms
     * the shaders never read, so a declared but unused uniform also ends here, with 0 after a log
     * line.
     */
    public static int getUniformLocation(int shaderProgram, String name) {
        int location = GLES20.glGetUniformLocation(shaderProgram, name);
        if (location != -1) {
            return location;
        }
        Log.e(TAG, "Could not get attribute location for " + name + "!");
        return 0;
    }

    /**
     * GLES20 pointer calls need a direct buffer in native byte order; a heap buffer or the default
     * big-endian order would not be read as floats by the driver. Four bytes per float.
     */
    public static FloatBuffer createFloatBuffer(float... vertices) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        buffer.put(vertices);
        ((Buffer) buffer).flip();
        return buffer;
    }

    /**
     * texture is passed to glActiveTexture, so it is a unit constant such as GL_TEXTURE0 + n;
     * handle is the texture name. Pixels are read as GL_UNSIGNED_BYTE (5121) in format, into
     * GL_TEXTURE_2D (3553) at mip level 0.
     */
    public static void uploadTexture2D(int texture, int handle, int format, int width, int height, ByteBuffer data,
            boolean update) {
        // An update rewrites existing storage from offset 0,0 with glTexSubImage2D. width and
        // height must fit inside what the first non-update upload of this handle allocated, and
        // format must match it.
        if (update) {
            GLES20.glActiveTexture(texture);
            GLES20.glBindTexture(3553, handle);
            GLES20.glTexSubImage2D(3553, 0, 0, 0, width, height, format, 5121, data);
            return;
        }
        GLES20.glActiveTexture(texture);
        GLES20.glBindTexture(3553, handle);
        // Allocates level 0 storage, so the first upload of a handle must pass update = false.
        GLES20.glTexImage2D(3553, 0, format, width, height, 0, format, 5121, data);
        // GL_LINEAR (9729) for both the min (10241) and mag (10240) filters: with only level 0
        // present, the default min filter would leave the texture incomplete.
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10240, 9729);
        // GL_CLAMP_TO_EDGE (33071) on S (10242) and T (10243), required for sides that are not
        // powers of two.
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
    }
}
