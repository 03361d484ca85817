/*
 * Builds the confirmation dialog for resetting card training progress from four string resources;
 * the base dialog and the passed handler deal with the answer.
 */
package unnamed;

import android.content.Context;

import ru.yandex.translate.ui.widgets.CustomDialogInfo;
import ru.yandex.translate.ui.widgets.YaAlertDialog;

/**
 * The training screen's "reset progress?" question. The primary button confirms the reset.
 */
public final class LearnDialog extends YaAlertDialog {
    public LearnDialog(Context context, YaAlertDialog.DialogYNHandler handler) {
        // The four resource strings are passed as title, text, yes label and no label, in that
        // order.
        super(context, handler, new CustomDialogInfo(context.getString(ru.yandex.translate.R.string.card_learn_reset_title),
                context.getString(ru.yandex.translate.R.string.card_learn_reset_text),
                context.getString(ru.yandex.translate.R.string.card_learn_reset_yes),
                context.getString(ru.yandex.translate.R.string.card_learn_reset_no)));
    }
}
