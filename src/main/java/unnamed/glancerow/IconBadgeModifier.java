package unnamed.glancerow;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.IconSource;

/** Named only by ComposableLambdaWrapper kind 12 (a widget notification row), which nothing builds: the badge of an icon notification, as a modifier; no body known. */
public final class IconBadgeModifier implements Modifier {
    public final IconSource icon;

    public IconBadgeModifier(IconSource icon) {
        this.icon = icon;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        throw new UnsupportedOperationException("IconBadgeModifier (ComposableLambdaWrapper kind 12): no body known");
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        throw new UnsupportedOperationException("IconBadgeModifier (ComposableLambdaWrapper kind 12): no body known");
    }

    @Override
    public boolean any(Function1 predicate) {
        throw new UnsupportedOperationException("IconBadgeModifier (ComposableLambdaWrapper kind 12): no body known");
    }

    @Override
    public boolean all(Function1 predicate) {
        throw new UnsupportedOperationException("IconBadgeModifier (ComposableLambdaWrapper kind 12): no body known");
    }
}
