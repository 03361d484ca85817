/*
 * Declares a Compose node whose one method turns a measure scope, a measurable and a packed long
 * into a measure result.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public interface SessionProvider extends androidx.compose.ui.node.DelegatableNode {
    MeasureResult createSession(MeasureScope layoutScopeInfo, androidx.compose.ui.layout.Measurable target, long packedValue);
}
