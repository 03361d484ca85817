package unnamed;

import kotlin.jvm.functions.Function2;
import unnamed.glancew.ListCallback;

/**
 * Named only by NotificationHeaderContent (ComposeLambda4 kind 14, built only by
 * AppComposeUtils.DrawActionBar, which nothing calls): the content of the header's icon box, given
 * the icon source, list callback, content provider, size resolver and the widget's packed size.
 * The members it uses, no body.
 */
public final class IconBoxContent implements Function2 {
    public final NotificationIconSource source;
    public final ListCallback listCallback;
    public final ContentProvider2 contentProvider;
    public final WidgetSizeResolver sizeResolver;
    public final long size;

    public IconBoxContent(NotificationIconSource source, ListCallback listCallback, ContentProvider2 contentProvider, WidgetSizeResolver sizeResolver, long size) {
        this.source = source;
        this.listCallback = listCallback;
        this.contentProvider = contentProvider;
        this.sizeResolver = sizeResolver;
        this.size = size;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("IconBoxContent (ComposeLambda4 kind 14): no body known");
    }
}
