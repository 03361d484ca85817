package unnamed.bvs;

import android.view.View;

import unnamed.BaseHolder2;
import unnamed.BindingContext;
import unnamed.Diagnostic;

/**
 * Named only by BaseViewState.onDivChanged (DivKit code merged in), which nothing calls: what it
 * tells that a view's div changed, no body.
 */
public interface DivView {
    void notifyChanged(BindingContext bindingContext, View view, BaseHolder2 newDiv, BaseHolder2 oldDiv, Diagnostic diagnostic);
}
