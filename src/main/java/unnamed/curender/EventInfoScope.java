package unnamed.curender;

import androidx.compose.runtime.Composer;
import unnamed.ClickAction;
import androidx.compose.foundation.layout.BoxScopeInstance;

/** Named only by CommonUtils.renderSeparator, which only its own restart block calls: the member it uses, no body. */
public final class EventInfoScope {
    private EventInfoScope() {
    }

    public static void render(ClickAction onClick, Object modifier, boolean enabled, Object colors, BoxScopeInstance style, Object border, Object content,
            Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("EventInfoScope.render (CommonUtils.renderSeparator): no body known");
    }
}
