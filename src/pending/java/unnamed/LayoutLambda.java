/*
 * Composable content lambda that holds the parts of one layout and, when invoked, passes them with
 * its kind to ViewLayoutUtils.layout. The incoming int argument is only checked to be an Integer,
 * and the flags passed on are always tp8.u(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LayoutLambda implements Function2 {
    public final byte kind;
    public final LayoutStyle modifier;
    public final ImagePart header;
    public final ImagePart body;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 footer;

    public LayoutLambda(int kind, ImagePart headerImagePart, ImagePart descriptionImagePart, Function2 decoration, Function2 icon, LayoutStyle modifier, Function2 contentDescription, int flags) {
        // The int kind is narrowed to a byte, so values outside -128 to 127 wrap; for example, 300
        // becomes 44.
        this.kind = (byte) kind;
        this.header = headerImagePart;
        this.body = descriptionImagePart;
        this.leading = decoration;
        this.trailing = icon;
        this.modifier = modifier;
        this.footer = contentDescription;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        int updateChangedFlags = tp8.u(1);
        ViewLayoutUtils.layout(this.kind, this.header, this.body, this.leading, this.trailing, this.modifier, this.footer, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
