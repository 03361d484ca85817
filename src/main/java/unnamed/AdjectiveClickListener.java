package unnamed;

import android.view.View;

import ru.yandex.mt.ui.dict.wordinflection.AdjectiveView;

/** Reports a click on one adjective label of an AdjectiveView as a paradigm word click. */
public final class AdjectiveClickListener implements View.OnClickListener {
    public final AdjectiveView view;
    public final String word;

    public AdjectiveClickListener(AdjectiveView view, String word) {
        this.view = view;
        this.word = word;
    }

    @Override
    public void onClick(View v) {
        ItemActionListener listener = view.adapterListener;
        if (listener != null) {
            listener.onWordClick(word, false, WordKind.PARADIGM);
        }
    }
}
