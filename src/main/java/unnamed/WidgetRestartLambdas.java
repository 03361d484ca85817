/*
 * Keeps the five arguments and the changed flags of one showIconLabel call so Compose can restart
 * that call: invoke calls it again with the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes TranslateHelpers.showIconLabel with the arguments of the pass that ended. kind is
 * the variant the caller names (3, the icon label).
 */
public final class WidgetRestartLambdas implements Function2 {
    public final NotificationIconSource icon;
    public final ImageSizer sizer;
    public final ContentProvider2 provider;
    public final ImageOptions options;
    public final ComposableLambda content;
    public final int changed;
    public final byte kind;

    public WidgetRestartLambdas(NotificationIconSource icon, ImageSizer sizer, ContentProvider2 provider, ImageOptions options,
            ComposableLambda content, int changed, byte kind) {
        this.icon = icon;
        this.sizer = sizer;
        this.provider = provider;
        this.options = options;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        // The flags come from the saved changed value rather than the second argument: its lowest
        // bit is set and the result goes through updateChangedFlags, so the restarted call runs as
        // forced instead of skipping.
        TranslateHelpers.showIconLabel(this.icon, this.sizer, this.provider, this.options, this.content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
