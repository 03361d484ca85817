/*
 * An Editable factory that builds editables through the emoji2 SpannableBuilder once editableClass
 * is set, and otherwise uses the platform default.
 */
package unnamed;

import android.text.Editable;

public final class EditableFactory extends Editable.Factory {
    public static volatile EditableFactory instance;
    public static Class editableClass;
    public static final Object lock = new Object();

    @Override
    public final Editable newEditable(CharSequence text) {
        Class clazz = editableClass;
        if (clazz != null) {
            return androidx.emoji2.text.SpannableBuilder.create(clazz, text);
        }
        return super.newEditable(text);
    }
}
