/*
 * Runs the clean-up when a popup closes. It releases the owner's current handle and detaches the
 * owner from the shared connection. It then refreshes the bound item and its holder, reapplies
 * accessibility data to the popup's content view, and passes false to the owner's bna.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.view.View;
import android.widget.PopupWindow;

import java.util.LinkedHashMap;
import java.util.List;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final dve owner;
    public final Connection2 selectionState;
    public final BindingContext anchorInfo;
    public final oj5 menuConfig;
    public final qj5 itemKey;
    public final View anchorView;
    public final x70 popupHelper;

    public PopupDismissListener(dve dveVar, Connection2 connection2, BindingContext bindingContext, oj5 oj5Var, qj5 qj5Var, DivContext divContext, View view, x70 popupWindow) {
        this.owner = dveVar;
        this.selectionState = connection2;
        this.anchorInfo = bindingContext;
        this.menuConfig = oj5Var;
        this.itemKey = qj5Var;
        this.anchorView = view;
        this.popupHelper = popupWindow;
    }

    @Override
    public final void onDismiss() {
        Connection2 connection2 = this.selectionState;
        oq5 oq5Var = connection2.a;
        dve dveVar = this.owner;
        bve bveVar = dveVar.j;
        // j is cleared after closing, so a later dismiss finds null and does not close the same
        // handle twice.
        if (bveVar != null) {
            bveVar.close();
        }
        dveVar.j = null;
        connection2.f.remove(dveVar);
        BaseHolder2 baseHolder2 = this.menuConfig.f;
        BindingContext bindingContext = this.anchorInfo;
        oq5.i(oq5Var, bindingContext.a, bindingContext.b, null, baseHolder2);
        LinkedHashMap holders = oq5Var.c();
        qj5 qj5Var = this.itemKey;
        BaseHolder2 baseHolder22 = (BaseHolder2) holders.get(qj5Var);
        // The holder refresh runs only when itemKey still maps to a holder whose item list is
        // non-null; it passes an empty list and the list built by oq5.b.
        if (baseHolder22 != null) {
            List items = baseHolder22.d().b();
            if (items != null) {
                oq5Var.g(bindingContext.a, bindingContext.b, qj5Var, baseHolder22, CollectionsKt.emptyList(), oq5.b(items, bindingContext.b));
            }
        }
        AccessibilityResolver accessibilityResolver = connection2.e;
        View contentView = this.popupHelper.getContentView();
        JsonWriter2.V(contentView, accessibilityResolver);
        bna bnaVar = dveVar.h;
        // A null h skips only this last step; the earlier clean-up has already run.
        if (bnaVar == null) {
            return;
        }
        bnaVar.f(false);
    }
}
