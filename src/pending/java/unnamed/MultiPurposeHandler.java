package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Icon;

/**
 * Implements many small interfaces in one class; type picks what toString reports, and most
 * methods ignore it.
 */
public final class MultiPurposeHandler implements ChainPolicy, Startable, IndexedCallback, NotificationSource, SourceProvider, kotlin.coroutines.CoroutineContext.Key, ErrorHandler, ObjectSupplier {
    public final byte type;
    public static MultiPurposeHandler sharedInstance = null;
    public static MultiPurposeHandler fallbackInstance = null;

    public MultiPurposeHandler(byte b) {
        this.type = b;
    }

    @Override
    public final NodeHandle provide(NodeInfo nodeInfo) {
        return new NodeAdapter(nodeInfo, (byte) 12);
    }

    public MultiPurposeHandler(HandlerConfig config) {
        this.type = (byte) 15;
    }

    /**
     * Returns the manifest meta-data value for key, or null when the package lookup fails, the key
     * is absent, or reading throws. Flag 128 requests meta-data; without it metaData is null.
     */
    public static Object readMetaData(Context context, String key) {
        ApplicationInfo info = null;
        try {
            info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
        } catch (Throwable th) {
        }
        if (info != null) {
            try {
                if (info.metaData != null && info.metaData.containsKey(key)) {
                    Object value = info.metaData.get(key);
                    if (value != null) {
                        return value;
                    }
                    return null;
                }
                return null;
            } catch (Throwable th2) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final Object supply() {
        return new ByteTagged((byte) 15);
    }

    @Override
    public final Object apply(WrappedIOException wrappedIOException) {
        // Rethrows the exception itself without wrapping, so no return value is ever produced.
        try {
            throw wrappedIOException;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final void onIndexed(int i, Object obj) {
    }

    @Override
    public final NotificationIconSource buildNotificationData(Context context, boolean z, ToolbarHolder toolbarHolder) {
        NotificationColors colors;
        // z selects the dark palette, otherwise the light one.
        if (z) {
            colors = DomExceptionFactory.darkColors(context);
        } else {
            colors = DomExceptionFactory.lightColors(context);
        }
        long secondary = colors.secondaryColor;
        long button = colors.buttonColor;
        // Only the toolbar icon is tinted with iconColor; the others use the button, highlight or
        // secondary color.
        Icon icon = Icon.createWithResource(context, toolbarHolder.getIcon());
        icon.setTint(ComposeValueCalls.toArgb(colors.iconColor));
        Icon icon2 = Icon.createWithResource(context, 2131231600);
        icon2.setTint(ComposeValueCalls.toArgb(button));
        Icon icon3 = Icon.createWithResource(context, 2131231605);
        icon3.setTint(ComposeValueCalls.toArgb(colors.highlightColor));
        Icon icon4 = Icon.createWithResource(context, 2131231584);
        icon4.setTint(ComposeValueCalls.toArgb(button));
        Icon icon5 = Icon.createWithResource(context, 2131231604);
        icon5.setTint(ComposeValueCalls.toArgb(button));
        Icon icon6 = Icon.createWithResource(context, 2131231582);
        icon6.setTint(ComposeValueCalls.toArgb(button));
        Icon icon7 = Icon.createWithResource(context, 2131231595);
        icon7.setTint(ComposeValueCalls.toArgb(button));
        Icon icon8 = Icon.createWithResource(context, 2131231586);
        icon8.setTint(ComposeValueCalls.toArgb(secondary));
        Icon icon9 = Icon.createWithResource(context, 2131231587);
        icon9.setTint(ComposeValueCalls.toArgb(secondary));
        // Argument order matters: the title, subtitle and secondary colors each appear twice, so
        // reordering silently swaps colors.
        return new NotificationIconSet(context.getResources().getString(2131952030), context.getResources().getString(2131952325), icon3, colors.highlightColor, colors.textColor, secondary, secondary, colors.backgroundColor, colors.iconColor, colors.iconColor, colors.titleColor, colors.subtitleColor, icon, icon2, icon4, icon5, icon6, icon7, icon8, icon9, colors.titleColor, colors.subtitleColor);
    }

    public final String toString() {
        // Only types 6 and 7 have a custom name; other types fall back to Object's.
        switch (this.type) {
            case 6:
                return "SharingStarted.Lazily";
            case 7:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    // Throws any Throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
