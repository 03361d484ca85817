/*
 * Holder for translation suggests. The view type given at construction picks one of two layouts.
 * createView finds the original, translation and description text views, and bind fills them from
 * the suggest's TranslationSuggestMeta.
 */
package com.yandex.suggest.richview.adapters.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yandex.suggest.adapter.BaseSingleViewHolder;
import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.TranslationSuggest;
import com.yandex.suggest.model.fact.TranslationSuggestMeta;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.utils.StringUtils;
import com.yandex.suggest.utils.ViewUtils;

import ru.yandex.translate.R;

public class SsdkTranslationViewHolder extends BaseSingleViewHolder {

    /**
     * Fixed for the life of the holder. getLayoutId reads it to choose the layout.
     */
    public final int viewType;

    public TextView originalView;
    public TextView translationView;
    public TextView descriptionView;

    public SsdkTranslationViewHolder(final int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final void createView(final LayoutInflater inflater, final SuggestsAttrsProvider attributes, final ViewGroup parent, final SuggestViewActionListener viewActionListener) {
        super.createView(inflater, attributes, parent, viewActionListener);
        originalView = ViewUtils.findView(view, R.id.suggest_richview_original);
        translationView = ViewUtils.findView(view, R.id.suggest_richview_translation);
        descriptionView = ViewUtils.findView(view, R.id.suggest_richview_description);
    }

    @Override
    public final void bind(final String userQuery, final BaseSuggest suggestV2, final SuggestPosition position) {
        // Only a TranslationSuggest is expected here, and any other BaseSuggest fails this cast
        // with ClassCastException.
        final TranslationSuggest suggest = (TranslationSuggest) suggestV2;
        super.bind(userQuery, suggest, position);

        final TranslationSuggestMeta meta = suggest.meta;
        originalView.setText(meta.originalText);
        translationView.setText(meta.translationText);

        final String description;
        // A blank prefix yields just the suffix, with no leading space. Otherwise prefix and
        // suffix are joined by one space, so prefix "noun" and suffix "pl." give "noun pl.".
        if(StringUtils.isBlank(meta.prefix)) {
            description = meta.suffix;
        } else {
            description = String.format("%s %s", meta.prefix, meta.suffix);
        }
        descriptionView.setText(description);
    }

    /**
     * Every view type other than 17 gets the native-to-foreign layout.
     */
    @Override
    public final int getLayoutId() {
        // 17 is the foreign-to-native translation view type
        return viewType == 17 ?
                R.layout.suggest_richview_translation_suggest_item_foreign_to_native :
                R.layout.suggest_richview_translation_suggest_item_native_to_foreign;
    }
}
