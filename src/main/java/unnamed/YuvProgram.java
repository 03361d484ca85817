package unnamed;

import static android.opengl.GLES20.*;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

/**
 * One shader program that draws a camera frame from a Y texture and a chroma texture over the
 * whole viewport. The fragment shader decides how the chroma texture is laid out; the textures
 * belong to the renderer that created this program.
 */
public final class YuvProgram {
    public final int program;
    public final int yTexture;
    public final int uvTexture;
    public final int positionAttribute;
    public final int texCoordAttribute;
    public final int yTextureUniform;
    public final int uvTextureUniform;
    public final int aTexMatrixUniform;
    public final int uTexMatrixUniform;
    public final FloatBuffer vertexBuffer;
    public final FloatBuffer texCoordBuffer;
    /**
     * False until both textures have been allocated at the current frame size. The renderer
     * clears it when the frame size changes, so the next draw allocates them again.
     */
    public volatile boolean texturesInitialized;

    public YuvProgram(String fragmentShader, int yTexture, int uvTexture) {
        this.yTexture = yTexture;
        this.uvTexture = uvTexture;
        this.program = GlUtils.createShaderProgram(fragmentShader);
        this.positionAttribute = glGetAttribLocation(program, "a_position");
        this.texCoordAttribute = glGetAttribLocation(program, "a_texCoord");
        this.yTextureUniform = GlUtils.getUniformLocation(program, "y_texture");
        this.uvTextureUniform = GlUtils.getUniformLocation(program, "uv_texture");
        this.aTexMatrixUniform = GlUtils.getUniformLocation(program, "a_texMatrix");
        this.uTexMatrixUniform = GlUtils.getUniformLocation(program, "u_texMatrix");
        // The same full-screen quad as the overlay: bottom-left, bottom-right, top-left,
        // top-right, with v flipped so the first uploaded row is at the top.
        this.vertexBuffer = GlUtils.createFloatBuffer(
                -1.0f, -1.0f, 1.0f, -1.0f,
                -1.0f, 1.0f, 1.0f, 1.0f);
        this.texCoordBuffer = GlUtils.createFloatBuffer(
                0.0f, 1.0f, 1.0f, 1.0f,
                0.0f, 0.0f, 1.0f, 0.0f);
    }

    /**
     * Uploads both planes and draws them. Y is a width x height luminance texture on unit 0; the
     * chroma plane is a uvWidth x uvHeight texture of uvFormat on unit 1. positionMatrix moves the
     * quad and textureMatrix transforms the texture coordinates.
     */
    public final void draw(ByteBuffer yPlane, ByteBuffer uvPlane, float[] positionMatrix, float[] textureMatrix,
                           int width, int height, int uvWidth, int uvHeight, int uvFormat) {
        glUseProgram(program);
        yPlane.position(0);
        uvPlane.position(0);
        boolean initialized = texturesInitialized;
        GlUtils.uploadTexture2D(GL_TEXTURE0, yTexture, GL_LUMINANCE, width, height, yPlane, initialized);
        GlUtils.uploadTexture2D(GL_TEXTURE1, uvTexture, uvFormat, uvWidth, uvHeight, uvPlane, initialized);
        texturesInitialized = true;
        glUniform1i(yTextureUniform, 0);
        glUniform1i(uvTextureUniform, 1);
        glEnableVertexAttribArray(positionAttribute);
        glVertexAttribPointer(positionAttribute, 2, GL_FLOAT, false, 0, vertexBuffer);
        glEnableVertexAttribArray(texCoordAttribute);
        glVertexAttribPointer(texCoordAttribute, 2, GL_FLOAT, false, 0, texCoordBuffer);
        glUniformMatrix4fv(aTexMatrixUniform, 1, false, positionMatrix, 0);
        glUniformMatrix4fv(uTexMatrixUniform, 1, false, textureMatrix, 0);
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);
    }
}
