// Stand-in for DivKit's layout inflater factory of Div2Context: creates no views itself, so the inflater builds them.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public final class InflaterFactory implements LayoutInflater.Factory2 {
    public final Context context;

    public InflaterFactory(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return null;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
