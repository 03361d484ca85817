// Stand-in for DivKit's child click function: clicks the view it is given and returns whether a listener took the click.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PerformClickAction implements Function1<View, Boolean> {
    public static final PerformClickAction INSTANCE = new PerformClickAction();

    @Override
    public Boolean invoke(View view) {
        return view.performClick();
    }
}
