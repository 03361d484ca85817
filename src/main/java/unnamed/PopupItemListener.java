package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import ru.yandex.translate.ui.activities.QuickTrActivity;

/**
 * A pick in one of the quick translate screen's language menus (isSource for the left one): the
 * picked language goes on its button and into the popup's pair, the stored settings are reset
 * and saved, and the text is translated again.
 */
public final class PopupItemListener implements AdapterView.OnItemClickListener {
    public final QuickTrActivity activity;
    public final boolean isSource;

    public PopupItemListener(QuickTrActivity activity, boolean isSource) {
        this.activity = activity;
        this.isSource = isSource;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        QuickTrActivity activity = this.activity;
        TranslateChain presenter = activity.getPresenter();
        // A 10 ms fade-in works as a short tap cue on the chosen item.
        Animation anim = AnimationUtils.loadAnimation(activity, android.R.anim.fade_in);
        anim.setDuration(10L);
        itemView.startAnimation(anim);

        ListPopupWindow popup = this.isSource ? activity.sourcePopup : activity.trPopup;
        TextView button = this.isSource ? activity.leftButton : activity.rightButton;
        button.setText(((TextView) itemView).getText().toString());
        popup.setSelection(position);

        TextItemAdapter adapter = this.isSource ? activity.sourceMenuAdapter : activity.trMenuAdapter;
        TextItem item = (TextItem) adapter.getItem(position);
        QuickTranslatePresenter quickPresenter = (QuickTranslatePresenter) presenter.delegate;
        ViewHolderFactory2 languages = quickPresenter.languageStore;
        boolean changed = languages.update(languages.findPair(new LanguageCode(item.id, item.text), this.isSource));

        TranslatorSettings settings = ConfigRepository.getInstance().config;
        if (this.isSource) {
            settings.resetState();
        } else {
            // The pending target values and the last translation are dropped, so no earlier
            // target choice is carried into the new pair.
            settings.lastText = null;
            settings.inputText = null;
            LastTranslation.text = null;
        }
        ConfigRepository.getInstance().save(settings);

        if (changed) {
            presenter.applyLangPair(languages.getCurrent());
        }
        presenter.translate(((TranslationView) presenter.view).getSourceText(), false);
        popup.dismiss();
    }
}
