/*
 * Copies one QuickTranslation into QuickTrActivity's views. It sets the progress indicator's
 * visibility, then the font style, the text and the dictionary article. It then re-enables the
 * status label, refreshes the translation menu adapter and registers the activity's layout
 * listener.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.translate.ui.activities.QuickTrActivity;
import ru.yandex.translate.ui.widgets.DictView;
import ru.yandex.translate.ui.widgets.ScrollableTrTextView;

/**
 * Posted by QuickTrActivity.showBanner: shows a quick translation result in the activity's
 * translation and dictionary views.
 */
public final class QuickTrBannerTask implements Runnable {
    public final QuickTrActivity target;
    public final QuickTranslation payload;

    public QuickTrBannerTask(QuickTrActivity target, QuickTranslation payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        QuickTrActivity activity = this.target;
        QuickTranslation result = this.payload;
        boolean visible = result.visible;
        int mode = QuickTrActivity.STATE_IDLE;
        ScrollableTrTextView view = activity.translationTextView;
        // A hidden indicator is set to GONE rather than INVISIBLE, so it takes no space in the
        // layout.
        if (visible) {
            view.indicatorView.setVisibility(View.VISIBLE);
        } else {
            view.indicatorView.setVisibility(View.GONE);
        }
        ActionParams appearance = (ActionParams) result.appearance;
        // With no appearance data the view keeps its current font style; otherwise the target code
        // of the action params is used as the style.
        if (appearance != null) {
            String fontStyle = appearance.getTargetCode();
            activity.translationTextView.setFontStyle(fontStyle);
        }
        String text = (String) result.text;
        activity.translationTextView.setText(text);
        JsonYandexDictNew dict = (JsonYandexDictNew) result.dict;
        DictView dictView = activity.dictView;
        // The article is only set when the activity has a dictionary view.
        if (dictView != null) {
            dictView.setDict(dict);
        }
        activity.statusLabel.setEnabled(true);
        // -1 and -2 are LayoutParams' MATCH_PARENT and WRAP_CONTENT: full width, with the height
        // fitted to the content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        activity.dictView.setLayoutParams(params);
        // The menu is refreshed and the layout listener registered only after every view holds the
        // new result.
        activity.trMenuAdapter.notifyDataSetChanged();
        activity.registerLayoutListener();
    }
}
