/*
 * Keeps the arguments and changed flags of one showIconButton pass, so Compose can call invoke
 * with a fresh Composer and rerun the same call when that scope must be recomposed.
 */
package unnamed.thelp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ContentProvider2;
import unnamed.ImageSizer;
import unnamed.NotificationIconSource;
import unnamed.TranslateHelpers;

/** The restart block of TranslateHelpers.showIconButton (kind 11): runs it again with the arguments of its last pass. */
public final class IconButtonRestart implements Function2 {
    public final ContentProvider2 provider;
    public final NotificationIconSource icon;
    public final ImageSizer sizer;
    /**
     * Held as Object and cast to ImageOptions only inside invoke, so a value of any other type
     * fails there with ClassCastException.
     */
    public final Object options;
    public final int changed;
    public final byte kind;

    public IconButtonRestart(ContentProvider2 provider, NotificationIconSource icon, ImageSizer sizer, Object options, int changed, byte kind) {
        this.provider = provider;
        this.icon = icon;
        this.sizer = sizer;
        this.options = options;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        TranslateHelpers.showIconButton(this.provider, this.icon, this.sizer, (unnamed.ImageOptions) this.options, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
