/*
 * Bottom-sheet fragment for two stored card-learning settings, the number of cards and the number
 * of repeats, plus a button that asks whether to reset learning progress. onCreateDialog inflates
 * and binds the sheet, expands it after layout and shows the stored values. Each plus or minus
 * click reads the preference, steps it within its range, writes it back, and updates the label and
 * the dimming of the buttons. Confirming the reset dismisses the sheet and notifies the optional
 * CardLearnProgressListener, and dismissing the sheet also closes any open confirmation.
 * toggleSheet shows or dismisses the sheet depending on whether the fragment is added.
 */
package ru.yandex.translate.ui.widgets;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.yandex.translate.R;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.utils.DialogHelper;

public class YaBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * The dialog built in onCreateDialog, kept so the reset confirmation can dismiss it.
     */
    BottomSheetDialog sheetDialog;
    /**
     * The current reset confirmation. It is replaced on each resetProgress and closed when the
     * sheet is dismissed.
     */
    YaAlertDialog progressDialog;
    CardLearnProgressListener progressListener;

    @BindView(R.id.icv_decrease_repeat_number) AppCompatImageButton decreaseRepeatNumber;
    @BindView(R.id.icv_increase_repeat_number) AppCompatImageButton increaseRepeatNumber;
    @BindView(R.id.tv_retry_number) TextView tvRetryNumber;
    @BindView(R.id.icv_increase_cards_number) AppCompatImageButton increaseCardNumber;
    @BindView(R.id.icv_decrease_cards_number) AppCompatImageButton decreaseCardNumber;
    @BindView(R.id.tv_cards_number) TextView tvCardsNumber;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        sheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        View view = View.inflate(getContext(), R.layout.sheet_cards_manager, null);
        // Binding must come before any use of the annotated views below, which are null until
        // then.
        ButterKnife.bind(this, view);

        //expand the bottom sheet once it is laid out
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is not removed, so this runs on every later layout pass as well and
                // sets the expanded state again each time.
                FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) getDialog()).findViewById(R.id.design_bottom_sheet);
                if (bottomSheet == null) return;

                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setPeekHeight(0); // GUESS: a(0) is the peek height, so dragging down hides the sheet
            }
        });

        //transparent window background
        Window window = sheetDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), android.R.color.transparent)));
        }

        // Values are read from preferences each time the dialog is created, so the settings carry
        // over between openings.
        int cardsNumber = AppPreferences.getInstance().getFavCardLearnCardsNumber();
        tvCardsNumber.setText(String.valueOf(cardsNumber));

        int retryNumber = AppPreferences.getInstance().getFavCardLearnRetry();
        tvRetryNumber.setText(String.valueOf(retryNumber));

        updateButtonStates(cardsNumber, retryNumber);

        sheetDialog.setContentView(view);
        return sheetDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        onSheetDismissed();
    }

    public void setProgressListener(CardLearnProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @OnClick(R.id.icv_increase_cards_number)
    public void onClickIncreaseCardNumber() {
        changeCardNumber(true);
    }

    @OnClick(R.id.icv_decrease_cards_number)
    public void onClickDecreaseCardNumber() {
        changeCardNumber(false);
    }

    @OnClick(R.id.icv_increase_repeat_number)
    public void onClickIncreaseRepeatNumber() {
        changeRepeatNumber(true);
    }

    @OnClick(R.id.icv_decrease_repeat_number)
    public void onClickDecreaseRepeatNumber() {
        changeRepeatNumber(false);
    }

    @OnClick(R.id.btn_reset_progress)
    public void onClickResetProgress() {
        resetProgress();
    }

    public void resetProgress() {
        // Closes any confirmation that is still open before a new one is created, so only one is
        // referenced at a time.
        dismissProgressDialog();
        progressDialog = DialogHelper.createThirdYesNoDialog(getContext(), new YaAlertDialog.DialogYNHandler() {
            @Override
            public void onPrimaryClick() {
                // Dismisses the sheet only if it is still showing, then notifies the listener. The
                // decline branch adds nothing to the dialog's own dismissal.
                if (sheetDialog.isShowing()) sheetDialog.dismiss();
                if (progressListener != null) progressListener.onProgressReset();
            }

            @Override
            public void onSecondaryClick(YaAlertDialog dialog) {
            }
        });
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void changeCardNumber(boolean increase) {
        int cardNuimber = AppPreferences.getInstance().getFavCardLearnCardsNumber();

        // The card count moves in steps of 5 between 5 and 100. At 100 it cannot go up and at 5 it
        // cannot go down; for example, 10 minus one step gives 5.
        if (increase && cardNuimber >= 100) return;
        if (!increase && cardNuimber <= 5) return;

        final int newCardNumber = increase ? cardNuimber + 5 : cardNuimber - 5;
        AppPreferences.getInstance().setFavCardLearnCardsNumber(newCardNumber);
        tvCardsNumber.setText(String.valueOf(newCardNumber));

        // A step in one direction always makes the opposite step possible, so the opposite button
        // is undimmed and only the button in the direction moved may need dimming.
        if (increase) {
            decreaseCardNumber.clearColorFilter();
            setButtonEnabled(newCardNumber < 100, increaseCardNumber);
        } else {
            increaseCardNumber.clearColorFilter();
            setButtonEnabled(newCardNumber > 5, decreaseCardNumber);
        }
    }

    private void changeRepeatNumber(boolean increase) {
        int repeatNuimber = AppPreferences.getInstance().getFavCardLearnRetry();

        // The repeat count moves in steps of 1 between 1 and 100. For example, 2 minus one step
        // gives 1, which dims the minus button.
        if (increase && repeatNuimber >= 100) return;
        if (!increase && repeatNuimber <= 1) return;

        final int newRepeatNumber = increase ? repeatNuimber + 1 : repeatNuimber - 1;
        AppPreferences.getInstance().setFavCardLearnRetry(newRepeatNumber);
        tvRetryNumber.setText(String.valueOf(newRepeatNumber));

        if (increase) {
            decreaseRepeatNumber.clearColorFilter();
            setButtonEnabled(newRepeatNumber < 100, increaseRepeatNumber);
        } else {
            increaseRepeatNumber.clearColorFilter();
            setButtonEnabled(newRepeatNumber > 1, decreaseRepeatNumber);
        }
    }

    /**
     * Sets the starting dimming of all four buttons. A minus button is dimmed at its minimum (5
     * cards or 1 repeat), and a plus button is dimmed at 100.
     */
    private void updateButtonStates(int cardsNumber, int repeatNumber) {
        decreaseRepeatNumber.clearColorFilter();
        setButtonEnabled(repeatNumber > 1, decreaseRepeatNumber);

        increaseRepeatNumber.clearColorFilter();
        setButtonEnabled(repeatNumber < 100, increaseRepeatNumber);

        decreaseCardNumber.clearColorFilter();
        setButtonEnabled(cardsNumber < 100, increaseCardNumber);

        increaseCardNumber.clearColorFilter();
        setButtonEnabled(cardsNumber > 5, decreaseCardNumber);
    }

    /**
     * Dimming only changes the look: it applies a half-transparent white filter with alpha 127 of
     * 255. The button still receives clicks, and the range checks in the change methods are what
     * block the step.
     */
    private void setButtonEnabled(boolean enabled, ImageView button) {
        if (enabled) {
            button.clearColorFilter();
        } else {
            button.setColorFilter(Color.argb(127, 255, 255, 255));
        }
    }

    private void onSheetDismissed() {
        dismissProgressDialog();
    }

    /**
     * isAdded tells whether the fragment is attached, so a second call dismisses what the first
     * call showed. The tag is the fragment's name in the fragment manager.
     */
    public void toggleSheet(FragmentActivity activity) {
        if (isAdded()) {
            dismiss();
        } else {
            show(activity.getSupportFragmentManager(), "YaBottomSheetDialog");
            LoggerHelper.logMicStop();
        }
    }

    public interface CardLearnProgressListener {
        void onProgressReset();
    }

}
