package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/** Items added to a lazy list's scope in their defaults form. */
public final class LazyListBuilder {
    private LazyListBuilder() {
    }

    /** One item with this key; bit 1 of defaults leaves its content type at the default (null). */
    public static void itemDefault(LazyListScope scope, Object key, Function3 content, int defaults) {
        scope.item(key, null, content);
    }
}
