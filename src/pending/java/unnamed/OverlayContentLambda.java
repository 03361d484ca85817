/*
 * Compose lambda whose behaviour depends on the constructor that built it. Mode 0 renders the
 * overlay view through ThemeProvider2 with the host's style. Mode 1 calls the host's own render
 * with the same view and content.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OverlayContentLambda extends Lambda implements kotlin.jvm.functions.Function2 {
    public final byte mode;
    public final OverlayHost host;
    public final OverlayView view;
    public final ContentLambda content;

    public OverlayContentLambda(OverlayView overlayView, OverlayHost overlayHost, ContentLambda contentLambda) {
        super(2);
        this.mode = (byte) 0;
        this.view = overlayView;
        this.host = overlayHost;
        this.content = contentLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                // Skips only when the low two bits of the changed flags equal 2 and the composer
                // is skipping. For example, flags 6 (6 & 3 = 2) skip while skipping, and flags 7
                // always render.
                if (!((iIntValue & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(866651995);
                    OverlayHost overlayHost = this.host;
                    ThemeProvider2.render(this.view, overlayHost.style, this.content, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // Mode 1 ignores its second argument and passes changed flags derived from 1.
                this.host.render(this.view, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The trailing int is not stored.
     */
    public OverlayContentLambda(OverlayHost overlayHost, OverlayView overlayView, ContentLambda contentLambda, int i) {
        super(2);
        this.mode = (byte) 1;
        this.host = overlayHost;
        this.view = overlayView;
        this.content = contentLambda;
    }
}
