package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.semantics.AccessibilityAction;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.Collections;
import java.util.List;

/**
 * Writes a block's semantics: its text, label and click action, plus one custom action when
 * showAction is set.
 */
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
        // Primary blocks use the title and set mode 0. Others use the subtitle and set no mode.
        if (this.isPrimary) {
            NodeSemantics.setText(receiver, this.title);
            NodeSemantics.setMode(receiver, 0);
        } else {
            NodeSemantics.setText(receiver, this.subtitle);
        }
        PropertyKey labelKey = NodePropertyKeys.LABEL;
        KProperty[] properties = NodeSemantics.PROPERTIES;
        KProperty labelProperty = properties[0];
        receiver.set(labelKey, this.label);
        // The click and action adapters wrap their suppliers with kinds 9 and 10.
        ClickAdapter clickAdapter = new ClickAdapter(this.onClick, (byte) 9);
        receiver.set(NodeActionKeys.CLICK, new AccessibilityAction(null, clickAdapter));
        // When showAction is false, no custom-actions entry is written at all.
        if (this.showAction) {
            ClickAdapter actionAdapter = new ClickAdapter(this.onActionClick, (byte) 10);
            List list = Collections.singletonList(new CustomAction(this.actionTitle, actionAdapter));
            PropertyKey customActionsKey = NodeActionKeys.CUSTOM_ACTIONS;
            KProperty customActionsProperty = properties[31];
            receiver.set(customActionsKey, list);
        }
        return Unit.INSTANCE;
    }
}
