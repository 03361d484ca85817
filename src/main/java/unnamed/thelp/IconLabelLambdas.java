/*
 * Holds the icon, sizer, options, content provider and an extra content value for a composable
 * block of TranslateHelpers.showIconLabel. It is a Kotlin three-argument function taking a
 * receiver scope, the Composer and the changed flags.
 */
package unnamed.thelp;

import kotlin.jvm.functions.Function3;
import unnamed.ContentProvider2;
import unnamed.ImageSizer;
import unnamed.NotificationIconSource;

/** Named only by TranslateHelpers.showIconLabel (kind 8), which the start does not call: the members it uses, no body. */
public final class IconLabelLambdas implements Function3 {
    public final NotificationIconSource icon;
    public final ImageSizer sizer;
    public final Object options;
    public final ContentProvider2 provider;
    /**
     * Options and content are both plain Object, so callers must keep the constructor order (icon,
     * sizer, options, provider, content). Swapping those two still compiles.
     */
    public final Object content;
    public final byte kind;

    public IconLabelLambdas(NotificationIconSource icon, ImageSizer sizer, Object options, ContentProvider2 provider, Object content, byte kind) {
        this.icon = icon;
        this.sizer = sizer;
        this.options = options;
        this.provider = provider;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("IconLabelLambdas kind " + kind + ": no body known");
    }
}
