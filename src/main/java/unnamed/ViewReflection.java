package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The sloth view factories' name for ViewInstantiator: builds a view of a class they have no
 * explicit case for.
 */
public final class ViewReflection {

    private ViewReflection() {
    }

    public static View instantiate(Context context, Class viewClass) {
        return ViewInstantiator.instantiate(context, viewClass);
    }

    public static View instantiateStyled(Class viewClass, Context context, int defStyleAttr, int defStyleRes) {
        return ViewInstantiator.instantiateStyled(viewClass, context, defStyleAttr, defStyleRes);
    }
}
