package unnamed;

import android.view.View;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import ru.yandex.translate.ui.widgets.YaAlertDialog;

/**
 * The training screen's four buttons under the cards, by kind: 0 rejects the top card (flings it
 * left), 1 starts the training again, 2 asks whether to reset the progress and resets it on yes,
 * 3 accepts the top card (flings it right).
 */
public final class CardActionClickListener implements View.OnClickListener {
    public final StatusBinding binding;
    public final byte kind;

    public CardActionClickListener(StatusBinding binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        final StatusBinding binding = this.binding;
        switch (this.kind) {
            case 0:
                ((SwipeFlingAdapterView) binding.swipeView).getTopCardListener().selectLeft();
                return;
            case 1:
                ((CacheIndexStore) binding.presenter).loadTrainingData();
                return;
            case 2:
                // Kept in the binding so onDestroy can dismiss it while it shows.
                LearnDialog dialog = new LearnDialog(view.getContext(), new YaAlertDialog.DialogYNHandler() {
                    @Override
                    public void onPrimaryClick() {
                        ((CacheIndexStore) binding.presenter).resetTraining();
                    }

                    @Override
                    public void onSecondaryClick(YaAlertDialog dialog) {
                    }
                });
                binding.dialog = dialog;
                dialog.show();
                return;
            default:
                ((SwipeFlingAdapterView) binding.swipeView).getTopCardListener().selectRight();
        }
    }
}
