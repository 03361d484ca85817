/*
 * Builds the app's prompt dialogs, each from string and drawable resource ids read through the
 * given Context. It produces two kinds: a YaAlertDialog built from a CustomDialogInfo and a yes/no
 * handler, and a YaDialogCard built from a YaCardDialogInfo and one or two Commands. The caller
 * owns showing and dismissing each returned dialog, and nothing here keeps a reference to it.
 */
package ru.yandex.translate.utils;

import android.content.Context;

import ru.yandex.translate.core.Command;
import ru.yandex.translate.ui.widgets.CustomDialogInfo;
import ru.yandex.translate.ui.widgets.YaAlertDialog;
import ru.yandex.translate.ui.widgets.YaCardDialogInfo;
import ru.yandex.translate.ui.widgets.YaDialogCard;

public final class DialogHelper {

    /**
     * Title, body text and two button labels go into the four-argument CustomDialogInfo, and every
     * click goes to the caller's handler. The secondary label resource is shared with
     * createSecondYesNoDialog and createThirdYesNoDialog.
     */
    public static YaAlertDialog createYesNoDialog(Context context, YaAlertDialog.DialogYNHandler handler) {
        final String title = context.getString(2131755220);
        final String text = context.getString(2131755221);
        final String buttonTxt1 = context.getString(2131755164);
        final String buttonTxt2 = context.getString(2131755145);
        CustomDialogInfo info = new CustomDialogInfo(title, text, buttonTxt1, buttonTxt2);
        return new YaAlertDialog(context, handler, info);
    }

    /**
     * Same layout as createYesNoDialog with a different title, body and primary label; the
     * secondary label resource is the same one.
     */
    public static YaAlertDialog createSecondYesNoDialog(Context context, YaAlertDialog.DialogYNHandler handler) {
        final String title = context.getString(2131755262);
        final String text = context.getString(2131755261);
        final String buttonTxt1 = context.getString(2131755156);
        final String buttonTxt2 = context.getString(2131755145);
        CustomDialogInfo info = new CustomDialogInfo(title, text, buttonTxt1, buttonTxt2);
        return new YaAlertDialog(context, handler, info);
    }

    /**
     * isShowButton picks which resource fills the first body text and decides whether the second
     * exists: with true, text2 stays null and only text1 is passed. The button label and the
     * drawable id are fixed, and the single Command is handed to the card.
     */
    public static YaDialogCard createCommandCard(final Context context, final boolean isShowButton, Command command) {
        final String title = context.getString(2131756149);
        final String text1 = isShowButton ? context.getString(2131755152) : context.getString(2131755154);
        final String text2 = isShowButton ? null : context.getString(2131756152);
        final String buttonTxt = context.getString(2131755151);
        YaCardDialogInfo info = new YaCardDialogInfo(2131230879, title, null, text2, text1, buttonTxt);
        return new YaDialogCard(context, info, command);
    }

    /**
     * Title and text fill the second and third slots and the fourth stays null; the two Commands
     * are passed in order, command0 first.
     */
    public static YaDialogCard createTwoCommandCard(final Context context, Command command0, Command command1) {
        final String title = context.getString(2131755508);
        final String text = context.getString(2131755507);
        final String positiveTxt = context.getString(2131755510);
        final String negativeTxt = context.getString(2131755509);
        YaCardDialogInfo info = new YaCardDialogInfo(2131230985, title, text, null, positiveTxt, negativeTxt);
        return new YaDialogCard(context, info, command0, command1);
    }

    /**
     * The three-argument CustomDialogInfo gets only a title and two labels, so this dialog has no
     * body text. The primary click runs the command when one is given, and a null command makes it
     * do nothing here; the secondary click never does anything here.
     */
    public static YaAlertDialog createCommandDialog(Context context, final Command command) {
        final String title = context.getString(2131755519);
        final String buttonTxt1 = context.getString(2131755164);
        final String buttonTxt2 = context.getString(2131755155);
        CustomDialogInfo info = new CustomDialogInfo(title, buttonTxt1, buttonTxt2);
        return new YaAlertDialog(context, new YaAlertDialog.DialogYNHandler() {
            @Override
            public void onPrimaryClick() {
                if (command != null) {
                    command.execute();
                }
            }

            @Override
            public void onSecondaryClick(YaAlertDialog dialog) {
            }
        }, info);
    }

    /**
     * Same wiring as createCommandDialog; only the title resource differs.
     */
    public static YaAlertDialog createSecondCommandDialog(Context context, final Command command) {
        final String title = context.getString(2131755522);
        final String buttonTxt1 = context.getString(2131755164);
        final String buttonTxt2 = context.getString(2131755155);
        CustomDialogInfo info = new CustomDialogInfo(title, buttonTxt1, buttonTxt2);
        return new YaAlertDialog(context, new YaAlertDialog.DialogYNHandler() {
            @Override
            public void onPrimaryClick() {
                if (command != null) {
                    command.execute();
                }
            }

            @Override
            public void onSecondaryClick(YaAlertDialog dialog) {
            }
        }, info);
    }

    /**
     * A third yes/no prompt that shares its primary label with createSecondYesNoDialog and its
     * secondary label with createYesNoDialog.
     */
    public static YaAlertDialog createThirdYesNoDialog(Context context, YaAlertDialog.DialogYNHandler handler) {
        String title = context.getString(2131755268);
        String text = context.getString(2131755269);
        String buttonTxt1 = context.getString(2131755156);
        String buttonTxt2 = context.getString(2131755145);
        CustomDialogInfo info = new CustomDialogInfo(title, text, buttonTxt1, buttonTxt2);
        return new YaAlertDialog(context, handler, info);
    }

    /**
     * Asks whether to send feedback with no email for a reply. Yes is the primary button.
     */
    public static YaAlertDialog createConfirmDialog(Context context, YaAlertDialog.DialogYNHandler handler) {
        // Unlike the other builders, this one reads named resources. The send label becomes the
        // primary button and the edit label the secondary, so the handler's onPrimaryClick matches
        // send.
        String title = context.getString(ru.yandex.translate.R.string.feedback_no_email_title);
        String text = context.getString(ru.yandex.translate.R.string.feedback_no_email_text);
        String buttonTxt1 = context.getString(ru.yandex.translate.R.string.feedback_no_email_send);
        String buttonTxt2 = context.getString(ru.yandex.translate.R.string.feedback_no_email_edit);
        CustomDialogInfo info = new CustomDialogInfo(title, text, buttonTxt1, buttonTxt2);
        return new YaAlertDialog(context, handler, info);
    }
}
