package unnamed.iapkinds;

import androidx.compose.runtime.State;

/**
 * Named only by InAppMessageParser kind 18, which nothing builds: the holder whose orientation and
 * layout it saves (library code merged in; the shape of a text field's scroller position); no body
 * known. (Other classes named TextLayoutHelper live in package unnamed and unnamed.autosize.)
 */
public final class TextLayoutHelper {
    public final State orientation;
    public final Layout layout;

    public TextLayoutHelper(State orientation, Layout layout) {
        this.orientation = orientation;
        this.layout = layout;
    }

    public interface Layout {
        Object direction();
    }
}
