package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import butterknife.internal.Utils;

/**
 * Where the older generated bindings look views up: in a view tree, in an activity's window or in
 * a dialog's window. The lookups, casts and their error messages are the binding library's own
 * (butterknife.internal.Utils); only the root view depends on the kind of source.
 */
public enum ViewFinder {
    VIEW {
        @Override
        public View getRootView(Object source) {
            return (View) source;
        }
    },
    ACTIVITY {
        @Override
        public View getRootView(Object source) {
            return ((Activity) source).getWindow().getDecorView();
        }
    },
    DIALOG {
        @Override
        public View getRootView(Object source) {
            return ((Dialog) source).getWindow().getDecorView();
        }
    };

    public abstract View getRootView(Object source);

    /**
     * Throws IllegalStateException naming who when the view is missing.
     */
    public View findRequiredView(Object source, int id, String who) {
        return Utils.findRequiredView(getRootView(source), id, who);
    }

    public <T> T findRequiredViewAsType(Object source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(getRootView(source), id, who, cls);
    }

    public <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
