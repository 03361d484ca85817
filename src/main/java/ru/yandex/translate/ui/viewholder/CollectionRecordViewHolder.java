/*
 * Binds a saved record as source and target text lines, each styled with the font and text
 * direction of its language, plus an optional favourite toggle. create picks one of two layouts;
 * the fav view may be missing, so every method that touches it returns early when it is null. A
 * click on the toggle reports the adapter position and the toggle's selected state.
 */
package ru.yandex.translate.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.yandex.common.core.LanguagesBase;
import ru.yandex.translate.R;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.translate.ui.widgets.YaFavView;
import ru.yandex.translate.utils.UiUtils;

public class CollectionRecordViewHolder extends ClickableViewHolder {

    private final TextView titleView;

    private final YaFavView favView;
    private final TextView subtitleView;

    private OnStateChangeListener stateListener;

    public static CollectionRecordViewHolder create(boolean checkbox, ViewGroup parent) {
        int layoutId = checkbox ? R.layout.item_collection_record : R.layout.item_collection_record_single_line;
        return new CollectionRecordViewHolder(inflateView(parent, layoutId));
    }

    public CollectionRecordViewHolder(View view) {
        super(view);
        titleView = (TextView) view.findViewById(R.id.text1);
        favView = (YaFavView) view.findViewById(R.id.fav);
        subtitleView = (TextView) view.findViewById(R.id.text2);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == favView) {
            // No null check is needed here: this holder becomes favView's click handler only
            // through setOnStateChangeListener with a non-null listener.
            stateListener.onStateChanged(getAdapterPosition(), favView.isFavSelected());
        }
    }

    public void bind(CollectionRecord item, boolean checked) {
        updateFavState(checked);
        bindText(titleView, item.getSourceText(), item.getSourceLang());
        bindText(subtitleView, item.getTargetText(), item.getTargetLang());
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        if (favView == null) {
            return;
        }
        this.stateListener = listener;
        favView.setOnClickListener(listener != null ? this : null);
    }

    private void bindText(TextView view, String text, String lang) {
        view.setText(text);
        UiUtils.setCustomFont(view, LanguagesBase.getFont(lang));
        UiUtils.setTextDirection(view, LanguagesBase.getTextDirection(lang));
    }

    private void updateFavState(boolean checked) {
        if (favView == null) {
            return;
        }
        // Each bind re-enables the toggle and sets its selection from checked, so a recycled
        // holder does not keep the previous record's state.
        favView.setFavEnabled(true);
        favView.setFavSelected(checked);
    }

    public interface OnStateChangeListener {
        void onStateChanged(int position, boolean checked);
    }
}
