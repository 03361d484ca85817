/*
 * Shows one history entry in a RecyclerView row: source text, translation, language direction and
 * a favourite toggle button. The constructor binds the views through ButterKnife, and bind fills
 * them from a ListHistoryItem, choosing font and text direction per language code. Taps on the row
 * and on the favourite button go to the adapter callback. The favourite state is changed locally
 * only after the callback accepts the change.
 */
package ru.yandex.translate.ui.viewholder;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.yandex.common.core.LanguagesBase;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.R;
import ru.yandex.translate.storage.db.models.ListHistoryItem;
import ru.yandex.translate.ui.adapters.RecyclerViewHistoryAdapter;
import ru.yandex.translate.utils.UiUtils;

public class HistoryViewHolder extends RecyclerView.ViewHolder {

    /**
     * May be null; both click handlers check it and then do nothing.
     */
    private final RecyclerViewHistoryAdapter.IRecyclerAdapterCallback callback;

    @BindView(R.id.ibFav)
    AppCompatImageButton ibFav;

    @BindView(R.id.text)
    TextView text;

    @BindView(R.id.translation)
    TextView translation;

    @BindView(R.id.translateDir)
    TextView translateDir;

    /**
     * Set by bind; onClickFav reads and changes it, so bind must run before the button can be
     * tapped.
     */
    private ListHistoryItem item;


    public HistoryViewHolder(View view, RecyclerViewHistoryAdapter.IRecyclerAdapterCallback callback) {
        super(view);
        ButterKnife.bind(this, view);
        this.callback = callback;
        view.setLongClickable(true);
    }

    public void bind(ListHistoryItem item) {
        this.item = item;

        // The tint must be reset on every bind because a recycled holder still shows the previous
        // item's favourite state.
        updateFavIcon(this.item.isSelected());

        // язык направления
        LangPair langPair = this.item.getItem().getLangPair();

        // Оригинальный текст
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setText(this.item.getSourceText());
        // Font and direction are chosen from the source language code for the original text, and
        // from the target code below for the translation.
        boolean isInternal = LanguagesBase.isInternalLang(langPair.getFrom().getCode());
        UiUtils.setCustomFont(text, isInternal);
        boolean ltr = !LanguagesBase.isRtlLang(langPair.getFrom().getCode());
        // The second argument is true when the language is right-to-left, since ltr is negated
        // back.
        UiUtils.setTextDirection(text, !ltr);

        // Перевод
        translation.setText(this.item.getTranslationText());
        isInternal = LanguagesBase.isInternalLang(langPair.getTo().getCode());
        UiUtils.setCustomFont(translation, isInternal);
        ltr = !LanguagesBase.isRtlLang(langPair.getTo().getCode());
        UiUtils.setTextDirection(translation, !ltr);

        // Направление перевода
        String dir = String.format("%s - %s", langPair.getFrom(), langPair.getTo());
        translateDir.setText(dir);
    }

    private void updateFavIcon(boolean isFav) {
        // One of two colour resource ids is picked by the favourite flag; the colour is resolved
        // against the button's own context.
        int color = ContextCompat.getColor(ibFav.getContext(),
                isFav ? 2131755266 : 2131755265);
        // SRC_ATOP paints the colour only over the icon's opaque pixels, so the icon keeps its
        // shape.
        PorterDuffColorFilter selected =
                new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        ibFav.setColorFilter(selected);
    }


    @OnClick(R.id.translation_row)
    void onItemClick(View view) {
        if (this.callback != null) {
            callback.onViewClick(view, getAdapterPosition());
        }
    }

    @OnClick(R.id.ibFav)
    void onClickFav() {
        if (callback != null) {
            int position = getAdapterPosition();
            // NO_POSITION is returned while the holder is not bound to an adapter position, and
            // then the tap is ignored.
            if (position != RecyclerView.NO_POSITION) {
                boolean isFav = !this.item.isSelected();
                // The holder's item and icon change only if the callback returns true; a rejected
                // toggle leaves both as they were.
                if (this.callback.onItemToggled(position, isFav, false)) {
                    this.item.setSelected(isFav);
                    updateFavIcon(isFav);
                }
            }
        }
    }
}
