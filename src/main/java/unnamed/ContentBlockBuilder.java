/*
 * Applies accessibility semantics to a Compose node. It sets a content description chosen by
 * isPrimary, a state description, a click action and, when enabled, one custom action. As a
 * Function1 it takes the SemanticsPropertyReceiver and returns Unit, so it can serve as a
 * semantics block.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.Collections;
import java.util.List;

public final class ContentBlockBuilder implements kotlin.jvm.functions.Function1 {
    public final boolean isPrimary;
    public final String title;
    public final String subtitle;
    public final String label;
    public final boolean showAction;
    public final String actionTitle;
    public final Function0 onClick;
    public final Function0 onActionClick;

    public ContentBlockBuilder(boolean isPrimary, String title, String subtitle, String label, boolean showAction, String actionTitle, Function0 onClick, Function0 onActionClick) {
        this.isPrimary = isPrimary;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.showAction = showAction;
        this.actionTitle = actionTitle;
        this.onClick = onClick;
        this.onActionClick = onActionClick;
    }

    @Override // unnamed.kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        // Primary blocks read out the title and also get role 0. Other blocks read out the
        // subtitle and get no role.
        if (this.isPrimary) {
            SemanticsPropertiesKt.setContentDescription(receiver, this.title);
            // GUESS: mode 0 is the role value 0 (Button); the int setter's name is lost.
            SemanticsHelper.setRole(receiver, 0);
        } else {
            SemanticsPropertiesKt.setContentDescription(receiver, this.subtitle);
        }
        // The label key is the state description: the first of the semantics delegated properties.
        SemanticsPropertyKey labelKey = SemanticsProperties.INSTANCE.getStateDescription();
        // The label is set on every call, whatever isPrimary is.
        receiver.set(labelKey, this.label);
        // Each callback is wrapped in a ClickLambda with mode 11 before it is handed over.
        // AccessibilityAction gets a null label here.
        ClickLambda clickAdapter = new ClickLambda(this.onClick, (byte) 11);
        receiver.set(SemanticsActions.INSTANCE.getOnClick(), new AccessibilityAction(null, clickAdapter));
        // The custom action list is set only when showAction is true. It holds exactly one entry,
        // titled actionTitle, that runs onActionClick.
        if (this.showAction) {
            ClickLambda actionAdapter = new ClickLambda(this.onActionClick, (byte) 11);
            List list = Collections.singletonList(new CustomAccessibilityAction(this.actionTitle, actionAdapter));
            SemanticsPropertyKey customActionsKey = SemanticsActions.INSTANCE.getCustomActions();
            receiver.set(customActionsKey, list);
        }
        // All the work happens on the receiver. Unit is returned to meet the Function1 contract.
        return Unit.INSTANCE;
    }
}
