package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Builds a view of a class that the view factories have no explicit case for, through its public
 * constructor.
 */
public final class ViewInstantiator {

    private ViewInstantiator() {
    }

    /**
     * Calls the class's (Context) constructor.
     */
    public static View instantiate(Context context, Class viewClass) {
        try {
            return (View) viewClass.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create a view of " + viewClass.getName(), e);
        }
    }

    /**
     * Calls the class's (Context, AttributeSet, int, int) constructor with no attributes and the
     * given default style attribute and style resource.
     */
    public static View instantiateStyled(Class viewClass, Context context, int defStyleAttr, int defStyleRes) {
        try {
            return (View) viewClass.getConstructor(Context.class, AttributeSet.class, int.class, int.class)
                    .newInstance(context, null, defStyleAttr, defStyleRes);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create a styled view of " + viewClass.getName(), e);
        }
    }
}
