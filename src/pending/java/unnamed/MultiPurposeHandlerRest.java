/*
 * Builds notification and tree-node data for whichever interface its caller holds it through; the
 * byte tag stored at construction is kept on the object, but none of the shown methods read it.
 * buildNotificationData picks a dark or light palette from its flag, creates the toolbar icon plus
 * eight resource icons tinted from that palette, and packs them with two resource strings and the
 * palette colours into a NotificationIconSet. provide and supply each return a new object on every
 * call, tagged with a fixed byte.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Icon;

/**
 * What MultiPurposeHandler held besides the SDK-version source, the manifest meta-data reader and
 * the rethrowing chain policy (an R8 merge: DivKit node adapters, the notification icon set, a
 * supplier). The start reaches none of these; their callers wait in pending.
 */
public final class MultiPurposeHandlerRest implements NotificationSource, SourceProvider, ErrorHandler, ObjectSupplier {
    /**
     * Set once in the constructor and exposed publicly; nothing in this class branches on it.
     */
    public final byte type;

    public MultiPurposeHandlerRest(byte b) {
        this.type = b;
    }

    @Override
    public final NodeHandle provide(NodeInfo nodeInfo) {
        return new NodeAdapter(nodeInfo, (byte) 12);
    }

    @Override
    public final Object supply() {
        return new ByteTagged((byte) 15);
    }

    /**
     * Each call creates new Icon objects, so callers get freshly tinted icons every time; the
     * toolbar holder supplies only the first icon's resource.
     */
    @Override
    public final NotificationIconSource buildNotificationData(Context context, boolean z, ToolbarHolder toolbarHolder) {
        NotificationColors colors;
        // z true selects darkColors and false selects lightColors; every tint and colour below
        // comes from that one palette.
        if (z) {
            colors = DomExceptionFactory.darkColors(context);
        } else {
            colors = DomExceptionFactory.lightColors(context);
        }
        long secondary = colors.secondaryColor;
        long button = colors.buttonColor;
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
        // The secondary colour fills two adjacent slots, and the icon, title and subtitle colours
        // each appear twice, so this argument order must match the constructor exactly.
        return new NotificationIconSet(context.getResources().getString(2131952030), context.getResources().getString(2131952325), icon3, colors.highlightColor, colors.textColor, secondary, secondary, colors.backgroundColor, colors.iconColor, colors.iconColor, colors.titleColor, colors.subtitleColor, icon, icon2, icon4, icon5, icon6, icon7, icon8, icon9, colors.titleColor, colors.subtitleColor);
    }

}
