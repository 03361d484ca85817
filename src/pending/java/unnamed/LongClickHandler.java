/*
 * Long-click listener that, on each long press, updates input focus for the pressed view, runs the
 * bound action, and then fires a click on a separate target view through ClickActionListener2. All
 * of its inputs are fixed at construction, and it always consumes the event.
 */
package unnamed;

import android.view.View;

import java.util.List;
import java.util.UUID;
import unnamed.divmenu.MultiRoleHelper;

public final class LongClickHandler implements View.OnLongClickListener {

    public final Expression context;

    public final MultiRoleHelper viewBinder;

    public final DivContext host;

    public final ActionModel errorCollector;

    public final View targetView;

    public final List items;

    public final ActionBindingHelper actionBinder;

    public final ExpressionScope variables;

    public LongClickHandler(Expression expression, DivContext divContext, ExpressionScope expressionScope, ActionBindingHelper actionBindingHelper, ActionModel actionModel, MultiRoleHelper multiRoleHelper, View view, List list) {
        this.context = expression;
        this.host = divContext;
        this.variables = expressionScope;
        this.actionBinder = actionBindingHelper;
        this.errorCollector = actionModel;
        this.viewBinder = multiRoleHelper;
        this.targetView = view;
        this.items = list;
    }

    @Override
    public final boolean onLongClick(View view) {
        UUID.randomUUID().toString();
        FocusTracker inputFocusTracker$div_release = this.host.getInputFocusTracker$div_release();
        Expression expression = this.context;
        ExpressionScope expressionScope = this.variables;
        // Focus is updated before the action runs, using the expression, the host's focus tracker
        // and the variable scope.
        FocusHelper.updateFocus(view, expression, inputFocusTracker$div_release, expressionScope);
        ActionBindingHelper actionBindingHelper = this.actionBinder;
        ActionModel actionModel = this.errorCollector;
        // The action model is handled in the same variable scope that was used for focus.
        actionBindingHelper.actionHandler.handle(actionModel, expressionScope);
        // The click goes to the targetView stored at construction, not to the view passed in, and
        // a new ClickActionListener2 is created on every long press.
        new ClickActionListener2(this.viewBinder, (byte) 20).onClick(this.targetView);
        for (ActionModel item : (List<ActionModel>) this.items) {
            actionBindingHelper.logger.getClass();
        }
        // Returning true marks the long click as consumed, so the view does not go on to show a
        // context menu.
        return true;
    }
}
