package unnamed;

import android.view.View;

/**
 * Binds one kind of data to the view it is built with: isBound tells whether the view already shows
 * data of this binder's kind, bind puts the data in.
 */
public abstract class DataViewBinder {
    public final View view;

    public DataViewBinder(View view) {
        this.view = view;
    }

    public abstract boolean isBound(View view, Object data);

    public abstract void bind(View view, Object data);
}
