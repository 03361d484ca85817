package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

/**
 * A brush that paints with a shader made for the size of the area it fills; subclasses make the
 * shader from the size in its packed Long form (width float bits high, height low).
 */
abstract class dtc : ShaderBrush() {
    final override fun createShader(size: Size): android.graphics.Shader = b(size.packedValue)

    abstract fun b(size: Long): android.graphics.Shader
}
