package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;

public final class ViewTreeOwners {

    private ViewTreeOwners() {
    }

    /**
     * The activity behind the context, unwrapping ContextWrapper base contexts; null when there is
     * none.
     */
    public static ComponentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
