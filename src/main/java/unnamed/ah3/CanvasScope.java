package unnamed.ah3;

import androidx.compose.ui.graphics.drawscope.DrawTransform;

/**
 * The drawing transform AppHelper3.translateHorizontally shifts; not unnamed.CanvasScope, the path
 * and draw scopes of the same name in other files.
 */
public interface CanvasScope extends DrawTransform {
}
