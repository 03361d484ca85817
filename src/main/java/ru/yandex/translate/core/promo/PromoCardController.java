/*
 * Shows promo card dialogs and keeps at most one open at a time: each show method first dismisses
 * the previous dialog if it is still showing.
 */
package ru.yandex.translate.core.promo;

import android.content.Context;

import ru.yandex.translate.core.Command;
import ru.yandex.translate.core.quicktr.copydrop.FastTrHelper;
import ru.yandex.translate.ui.widgets.YaDialogCard;
import ru.yandex.translate.utils.DialogHelper;

public class PromoCardController {

    private Context context;
    private YaDialogCard dialog;

    public PromoCardController(Context context) {
        this.context = context;
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showFastTrDialog(Command commandPositive) {
        dismissDialog();

        // The card is built with FastTrHelper.canShowFastTr(context) evaluated at the moment of
        // this call.
        dialog = DialogHelper.createCommandCard(context, FastTrHelper.canShowFastTr(context), commandPositive);
        dialog.show();
    }

    public void showDialog(Command commandPositive, Command commandNegative) {
        dismissDialog();

        dialog = DialogHelper.createTwoCommandCard(context, commandPositive, commandNegative);

        dialog.show();
    }
}
