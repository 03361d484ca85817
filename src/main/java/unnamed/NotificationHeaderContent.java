package unnamed;

import unnamed.glancew.ListCallback;
import unnamed.glancecard.IconHolder;
import androidx.glance.CompositionLocalsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import android.graphics.drawable.Icon;

/**
 * ComposeLambda4's kind 14 (an R8 merge): the notification header content that
 * AppComposeUtils builds. Same constructor as ComposeLambda4's kind-last form.
 */
public final class NotificationHeaderContent implements Function3 {
    public final byte kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Here kind is the last parameter and the first two values are swapped, so arg1 is stored in
     * this.arg2 and arg2 in this.arg1. A call with (a, b, c, d, k) gives this.arg1 == b and
     * this.arg2 == a.
     */
    public NotificationHeaderContent(Object arg1, Object arg2, Object arg3, Object arg4, byte kind) {
        this.kind = kind;
        this.arg2 = arg1;
        this.arg1 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Body for kind 14. It reads arg2, arg1, arg3 and arg4 as an icon source, list callback,
     * content provider and size resolver, and always returns Unit.INSTANCE.
     */
    private final Object renderHeader(Object scopeNode, Object composerNode, Object flagsNode) {
        NotificationIconSource source = (NotificationIconSource) this.arg2;
        ListCallback listCallback = (ListCallback) this.arg1;
        ContentProvider2 contentProvider2 = (ContentProvider2) this.arg3;
        WidgetSizeResolver widgetSizeResolver = (WidgetSizeResolver) this.arg4;
        Composer composer = (Composer) composerNode;
        int flags = (Integer) flagsNode;
        // The second argument is false only when bit 4 of flags is set and bit 0 is clear. Flags
        // 16 gives false, while 0, 1 and 17 give true. Most branches in a repeat this test.
        if (((flags & 17) != 16 || !composer.getSkipping())) {
            Icon primaryIcon = source.getPrimaryIcon();
            HelpersKt.iconImage(new IconHolder(primaryIcon), null, 0, composer, 48, 28);
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            TextEditor.spacer(TranslateHelpers.applyPaddingModifier(colorTokens, 8.0f), composer, 0);
            // artworkSize is the widget's size (Glance's LocalSize), read from the composer before
            // the icon box is built; IconBoxContent takes it as a plain long.
            long artworkSize = ComposeValueCalls.packedDpSize(composer.consume(CompositionLocalsKt.getLocalSize()));
            DivRenderUtils.showIconBox(TranslateHelpers.wrapSizeModifier(colorTokens), 0, 0, ComposableLambdaKt.rememberComposableLambda(-190061618, true, new IconBoxContent(source, listCallback, contentProvider2, widgetSizeResolver, artworkSize), composer, 54), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return renderHeader(first, second, third);
    }
}
