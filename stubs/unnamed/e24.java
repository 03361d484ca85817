// Stand-in for DivKit's DivActionBinder: a(context, target, actions) runs a div's actions for a view; the stand-in runs none.
package unnamed;

import android.view.View;

import java.util.List;

public class e24 {
    public void a(BindingContext context, View target, List actions) {
    }
}
