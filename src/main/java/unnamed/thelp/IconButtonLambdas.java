/*
 * Holds the icon, options, sizer and content provider that a composable block of
 * TranslateHelpers.showIconButton needs. It is a Kotlin three-argument function whose arguments
 * are a receiver scope, the Composer and the changed flags.
 */
package unnamed.thelp;

import kotlin.jvm.functions.Function3;
import unnamed.ContentProvider2;
import unnamed.ImageSizer;
import unnamed.NotificationIconSource;

/** Named only by TranslateHelpers.showIconButton (kind 11), which the start does not call: the members it uses, no body. */
public final class IconButtonLambdas implements Function3 {
    public final NotificationIconSource icon;
    public final Object options;
    public final ImageSizer sizer;
    public final ContentProvider2 provider;
    /**
     * A tag naming which block this instance is. Every field is final and set once by the
     * constructor.
     */
    public final byte kind;

    public IconButtonLambdas(NotificationIconSource icon, Object options, ImageSizer sizer, ContentProvider2 provider, byte kind) {
        this.icon = icon;
        this.options = options;
        this.sizer = sizer;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("IconButtonLambdas kind " + kind + ": no body known");
    }
}
