/*
 * Adapts a list of languages to spinner rows that show a single label, and highlights the row
 * whose language equals the current selection. The selection starts as the source or target
 * language from the preference controller, depending on the constructor flag, and setSelectedLang
 * can replace it later. getView inflates a row once and keeps a ViewHolder in its tag. On every
 * bind it rewrites the label and the background from the language at that position.
 */
package ru.yandex.translate.ui.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.common.models.Lang;
import ru.yandex.translate.R;
import ru.yandex.translate.core.languages.MainPrefLanguageController;

public class SelectLangSpinnerListAdapter extends ArrayAdapter<Lang> {

    private final LayoutInflater inflater;
    /**
     * Same list instance that is handed to the superclass; counts and lookups in this adapter read
     * it directly.
     */
    private List<Lang> langs;
    private Lang selectedLang;
    private final Context context;

    public SelectLangSpinnerListAdapter(Context context, List<Lang> values, boolean isSource) {
        super(context, R.layout.select_lang_spinner_list_item_layout, values);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.context = context;

        this.langs = values;

        selectedLang = isSource ?
                MainPrefLanguageController.getInstance().getSourceLang() :
                MainPrefLanguageController.getInstance().getTargetLang();
    }

    /**
     * Only stores the language. Rows already on screen keep their old highlight until they are
     * bound again, so callers that need the change shown at once must trigger a redraw themselves.
     */
    public void setSelectedLang(Lang lang) {
        selectedLang = lang;
    }

    @Override
    public int getCount() {
        return langs.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int arg0) {
        return true;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public View getView(int position, View row, ViewGroup arg2) {
        final int itemType = getItemViewType(position);
        Lang lang = langs.get(position);

        final SelectLangSpinnerListAdapter$ViewHolder holder;
        if (row == null) {
            final int layoutId = R.layout.select_lang_spinner_list_item_layout;
            row = inflater.inflate(layoutId, arg2, false);
            holder = new SelectLangSpinnerListAdapter$ViewHolder();
            holder.itemType = itemType;
            // The layout root must be a TextView, because the whole row is used as the label.
            holder.label = (TextView) row;
            holder.lang = lang;
            row.setTag(holder);
        } else {
            holder = (SelectLangSpinnerListAdapter$ViewHolder) row.getTag();
        }

        // Rewritten on every bind because a recycled row still holds the language of the position
        // it showed before.
        holder.position = position;
        holder.lang = lang;

        String labelText = StringUtils.capitalize(holder.lang.getTitle());
        holder.label.setText(labelText);

        applySelectionStyle(holder);

        return row;
    }

    /**
     * Both branches set a background so that a recycled row that was highlighted loses the colour
     * when it now shows another language.
     */
    private void applySelectionStyle(SelectLangSpinnerListAdapter$ViewHolder holder) {
        if (holder.lang.equals(selectedLang)) {
            holder.label.setBackgroundColor(ContextCompat.getColor(context, R.color.primary));
        } else {
            holder.label.setBackgroundResource(R.anim.listview_dropdown_item_selector);
        }
    }
}
