/*
 * Bottom-sheet dialog that lets the user set how many cards a learning session uses and how many
 * retries are allowed, both kept in AppSettings2 preferences. initViews binds the views and wires
 * each plus/minus button and the dismiss view to LearnSettingsClickListener with its own case
 * byte. It then shows the stored values and dims the buttons that sit at a limit.
 * changeCardsNumber and changeRetryCount step a value, save it, refresh its label and re-tint its
 * buttons. destroy and onStop dismiss any open LearnOptionsDialog, and destroy also unhooks the
 * listeners.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import ru.yandex.translate.core.TranslateApp;

public final class FavCardLearnDialog extends BottomDialog {
    /**
     * The card count moves in steps of 5 within 5..100 and defaults to 10.
     */
    public final void changeCardsNumber(boolean increase) {
        int current = AppSettings2.getInstance().prefs.getInt("fav_card_learn_cards_number", 10);
        // Bounds guard: a dimmed button still receives clicks, because setButtonEnabled only
        // changes the tint, so this check is what keeps the value inside the range.
        if (increase && current >= 100 || !increase && current <= 5) {
            return;
        }
        // Example: current 95 with increase gives 100, which is saved and shown, and then dims the
        // increase button because 100 < 100 is false.
        int updated = increase ? current + 5 : current - 5;
        AppSettings2.getInstance().setInt(updated, "fav_card_learn_cards_number");
        this.cardsCountView.setText(String.valueOf(updated));
        if (increase) {
            // Moving up always leaves room to move down again, so the opposite button is
            // un-dimmed.
            AppCompatImageButton appCompatImageButton = this.cardsDecreaseButton;
            appCompatImageButton.clearColorFilter();
            setButtonEnabled(updated < 100, this.cardsIncreaseButton);
        } else {
            this.cardsIncreaseButton.clearColorFilter();
            setButtonEnabled(updated > 5, this.cardsDecreaseButton);
        }
    }

    /**
     * Same scheme as changeCardsNumber, but for the retry count: steps of 1 within 1..100, default
     * 3.
     */
    public final void changeRetryCount(boolean increase) {
        int current = AppSettings2.getInstance().prefs.getInt("fav_card_learn_retry", 3);
        if (increase && current >= 100 || !increase && current <= 1) {
            return;
        }
        // Example: current 2 with decrease gives 1, which dims the decrease button because 1 > 1
        // is false.
        int updated = increase ? current + 1 : current - 1;
        AppSettings2.getInstance().setInt(updated, "fav_card_learn_retry");
        this.retryCountView.setText(String.valueOf(updated));
        if (increase) {
            AppCompatImageButton appCompatImageButton = this.retryDecreaseButton;
            appCompatImageButton.clearColorFilter();
            setButtonEnabled(updated < 100, this.retryIncreaseButton);
        } else {
            this.retryIncreaseButton.clearColorFilter();
            setButtonEnabled(updated > 1, this.retryDecreaseButton);
        }
    }

    @Override
    public final void destroy() {
        super.destroy();
        // Drops the presenter and detaches the click listeners, which hold this dialog, so they
        // are released together with the views.
        this.presenter = null;
        View view = this.cardsIncreaseButton;
        if (view != null) {
            view.setOnClickListener(null);
            this.cardsIncreaseButton = null;
        }
        View view2 = this.cardsDecreaseButton;
        if (view2 != null) {
            view2.setOnClickListener(null);
            this.cardsDecreaseButton = null;
        }
        View view3 = this.retryIncreaseButton;
        if (view3 != null) {
            view3.setOnClickListener(null);
            this.retryIncreaseButton = null;
        }
        View view4 = this.retryDecreaseButton;
        if (view4 != null) {
            view4.setOnClickListener(null);
            this.retryDecreaseButton = null;
        }
        View view5 = this.dismissView;
        if (view5 != null) {
            view5.setOnClickListener(null);
            this.dismissView = null;
        }
        // A LearnOptionsDialog left open would outlive this one, so it is closed here as well as
        // in onStop.
        LearnOptionsDialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    @Override
    public final int getLayoutResId() {
        return 2131558765;
    }

    @Override // unnamed.BottomDialog
    public final View initViews() {
        View view = super.initViews();
        this.cardsCountView = (TextView) view.findViewById(2131363309);
        this.retryCountView = (TextView) view.findViewById(2131363329);
        this.retryDecreaseButton = (AppCompatImageButton) view.findViewById(2131362217);
        this.retryIncreaseButton = (AppCompatImageButton) view.findViewById(2131362455);
        this.cardsDecreaseButton = (AppCompatImageButton) view.findViewById(2131362216);
        this.cardsIncreaseButton = (AppCompatImageButton) view.findViewById(2131362454);
        this.dismissView = view.findViewById(2131361973);
        // Each listener gets a distinct case byte, so one listener class serves all five views.
        this.cardsIncreaseButton.setOnClickListener(new LearnSettingsClickListener(this, (byte) 0));
        this.cardsDecreaseButton.setOnClickListener(new LearnSettingsClickListener(this, (byte) 1));
        this.retryIncreaseButton.setOnClickListener(new LearnSettingsClickListener(this, (byte) 2));
        this.retryDecreaseButton.setOnClickListener(new LearnSettingsClickListener(this, (byte) 3));
        this.dismissView.setOnClickListener(new LearnSettingsClickListener(this, (byte) 4));
        // These preference keys and defaults must match those in changeCardsNumber and
        // changeRetryCount; otherwise the initial label and the first step would start from
        // different values.
        int cardsCount = AppSettings2.getInstance().prefs.getInt("fav_card_learn_cards_number", 10);
        this.cardsCountView.setText(String.valueOf(cardsCount));
        int retryCount = AppSettings2.getInstance().prefs.getInt("fav_card_learn_retry", 3);
        this.retryCountView.setText(String.valueOf(retryCount));
        // Tints each button from the stored value, so a limit reached in an earlier session
        // already shows as dimmed when the dialog opens.
        this.retryDecreaseButton.clearColorFilter();
        setButtonEnabled(retryCount > 1, this.retryDecreaseButton);
        this.retryIncreaseButton.clearColorFilter();
        setButtonEnabled(retryCount < 100, this.retryIncreaseButton);
        this.cardsDecreaseButton.clearColorFilter();
        setButtonEnabled(cardsCount < 100, this.cardsIncreaseButton);
        this.cardsIncreaseButton.clearColorFilter();
        setButtonEnabled(cardsCount > 5, this.cardsDecreaseButton);
        return view;
    }

    @Override // unnamed.BottomDialog, android.app.Dialog
    public final void onStart() {
        super.onStart();
        expandBehavior();
        // Each opening reports a training_settings_open analytics event that carries the ucid and
        // the current session id.
        TranslateAnalytics metrica = Metrica.analytics;
        androidx.collection.ArrayMap params = Analytics.newParams(metrica, 0);
        params.put("ucid", metrica.ucidProvider.getUcid());
        Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "training_settings_open", params);
    }

    @Override // unnamed.BottomDialog, android.app.Dialog
    public final void onStop() {
        super.onStop();
        LearnOptionsDialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    /**
     * Only the tint changes. The disabled look is a half-transparent white filter (alpha 127 of
     * 255), and clickability is left untouched.
     */
    public static void setButtonEnabled(boolean enabled, ImageView imageView) {
        if (enabled) {
            imageView.clearColorFilter();
        } else {
            imageView.setColorFilter(Color.argb(127, 255, 255, 255));
        }
    }

    public FavCardLearnDialog(Context context, int i) {
        super(context, i);
    }

    public CardLearnPresenter presenter;
    public AppCompatImageButton retryDecreaseButton;
    public AppCompatImageButton retryIncreaseButton;
    public AppCompatImageButton cardsDecreaseButton;
    public AppCompatImageButton cardsIncreaseButton;
    /**
     * Secondary options dialog; destroy and onStop dismiss it whenever it is showing.
     */
    public LearnOptionsDialog dialog;
    public TextView cardsCountView;
    public TextView retryCountView;
    public View dismissView;
}
