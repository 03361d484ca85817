/*
 * Keeps at most one tooltip popup for an anchor view. Each show method dismisses the current
 * tooltip, builds a new MessageController on the anchor and wraps it in a MultiRoleHelper with the
 * message. It then stores the helper and applies the vertical offset.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;

public final class TooltipController {

    public final View anchorView;

    public MultiRoleHelper tooltip;

    public int offset;

    public boolean inverted;

    public TooltipController(View anchorView) {
        this.anchorView = anchorView;
    }

    /**
     * Moves the tooltip up by offset only when inverted is set and offset is positive; otherwise
     * it moves it back to 0. For example, inverted with offset 24 gives moveY(-24).
     */
    public final void updateOffset() {
        MultiRoleHelper multiRoleHelper = this.tooltip;
        if (multiRoleHelper == null) {
            return;
        }
        float y = 0.0F;
        if (this.inverted && this.offset > 0) {
            float offset2 = (float) this.offset;
            y = -offset2;
        }
        multiRoleHelper.moveY(y);
    }

    /**
     * Does nothing when no tooltip is shown. Otherwise it refreshes the tooltip if visible,
     * removes its listeners and forgets it.
     */
    public final void dismiss() {
        MultiRoleHelper popupViewHelper = this.tooltip;
        if (popupViewHelper != null) {
            popupViewHelper.refreshIfVisible();
            popupViewHelper.removeListeners();
            this.tooltip = null;
        }
    }

    /**
     * Sets the new controller's maxCountState flow to 3 before returning it.
     */
    public final MessageController buildTooltipView() {
        MessageController messageController = new MessageController(anchorView);
        Integer maxCount = 3;
        final kotlinx.coroutines.flow.MutableStateFlow stateFlow = messageController.maxCountState;
        stateFlow.getClass();
        stateFlow.setValue(maxCount);
        return messageController;
    }

    public final void showStringRes(int resId) {
        View view = anchorView;
        int actionCount = 0;
        String string = view.getContext().getString(resId);
        // Dismissing first keeps only one tooltip at a time. The field is assigned before
        // updateOffset because that method reads it.
        dismiss();
        MultiRoleHelper popupViewHelper = new MultiRoleHelper(buildTooltipView(), new MessageAction[actionCount]);
        popupViewHelper.showPlainMessage(string);
        tooltip = popupViewHelper;
        updateOffset();
    }

    /** showStringResAt under the name the translation screen's lines use. */
    public final void e(int resId, int icon, DialogCallbacks dialogCallbacks, MessageAction messageAction) {
        showStringResAt(resId, icon, dialogCallbacks, messageAction);
    }

    public final void showStringResAt(int resId, int icon, DialogCallbacks dialogCallbacks, MessageAction messageAction) {
        View view = anchorView;
        String string = view.getContext().getString(resId);
        // A null action (as the callers pass) adds none: the popup tells each action it is shown.
        showString(string, icon, dialogCallbacks, messageAction == null ? new MessageAction[0] : new MessageAction[] {messageAction});
    }

    public final void showString(String str, int icon, DialogCallbacks dialogCallbacks, MessageAction... actionArr) {
        dismiss();
        // The varargs array is copied, so later changes to the caller's array do not reach the
        // popup.
        MultiRoleHelper tooltip = new MultiRoleHelper(buildTooltipView(), dialogCallbacks, (MessageAction[]) Arrays.copyOf(actionArr, actionArr.length));
        tooltip.showMessageWithIcon(icon, str);
        this.tooltip = tooltip;
        updateOffset();
    }
}
