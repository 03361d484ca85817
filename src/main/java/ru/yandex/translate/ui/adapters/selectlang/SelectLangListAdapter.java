/*
 * Binds LangListItem entries to a language list with four kinds of row: language, section title,
 * offline dictionaries entry and detect-language switch. Each row is inflated once per view type,
 * using the layout from the view model that SelectLangViewModel.create returns, and keeps a
 * ViewHolder in its tag. Search runs through a filter, built lazily, that reads its own copy of
 * the items and writes its result back through setItems. The row matching the controller's current
 * from or to language is highlighted, and its position is remembered for getSelectedPosition.
 */
package ru.yandex.translate.ui.adapters.selectlang;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;

import java.util.List;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.common.models.Lang;
import ru.yandex.translate.R;
import ru.yandex.translate.core.languages.MainPrefLanguageController;
import ru.yandex.translate.storage.AppPreferences;

public class SelectLangListAdapter extends ArrayAdapter<LangListItem> implements Filterable {

    private final LayoutInflater inflater;
    /**
     * Same list instance that is handed to ArrayAdapter. setItems changes it in place instead of
     * replacing it, so the superclass and this adapter keep seeing the same contents.
     */
    private List<LangListItem> items;
    private final boolean isSource;
    private final Context context;
    private boolean showIcons;
    /**
     * Index of the first entry the filter may match; the constructor always overwrites this
     * default.
     */
    private int filterStart = 3;
    private SelectLangListAdapter$SelectLangListFilter filter;

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        // Redraws the rows so offline entries show or hide their icon at once.
        notifyDataSetChanged();
    }

    public void setItems(List<LangListItem> values) {
        // A null list is ignored and the current items are kept.
        if (values == null) {
            return;
        }
        items.clear();
        items.addAll(values);
        notifyDataSetChanged();
    }

    public SelectLangListAdapter(Context context,
                                 List<LangListItem> values,
                                 boolean isSource,
                                 int filterStart,
                                 boolean showIcons) {
        super(context, R.layout.offline_dm_lang_item, values);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.context = context;

        this.items = values;
        this.isSource = isSource;
        this.filterStart = filterStart;
        this.showIcons = showIcons;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // Built on first use from the items at that moment. Later setItems calls do not change
        // what the filter searches, since the filter keeps its own copy.
        if (filter == null) {
            filter = new SelectLangListAdapter$SelectLangListFilter(this, items, filterStart);
        }

        return filter;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int arg0) {
        // Title rows act as section labels and cannot be clicked; every other type can.
        return getItemViewType(arg0) != LangListItem.TYPE_TITLE;
    }

    @Override
    public int getViewTypeCount() {
        return LangListItem.getViewTypeCount(isSource);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type code is the view type, so ListView recycles rows only among items of the
        // same kind.
        return items.get(position).getType();
    }

    @Override
    public View getView(int position, View row, ViewGroup arg2) {
        // Positions out of range yield null instead of a view.
        if (position >= getCount()) {
            return null;
        }

        final int itemViewType = getItemViewType(position);
        final LangListItem item = items.get(position);

        final SelectLangListAdapter$ViewHolder holder;

        // Holder fields are filled per type here. Detect rows get only the switch, title rows get
        // no check icon, and only offline rows get the icon view; the branches below rely on this
        // split.
        if (row == null) {
            final int layoutId = SelectLangViewModel.create(itemViewType).getLayoutId();
            row = inflater.inflate(layoutId, arg2, false);
            holder = new SelectLangListAdapter$ViewHolder();
            holder.itemType = itemViewType;
            holder.root = (RelativeLayout) row;

            if (itemViewType == LangListItem.TYPE_DETECT) {
                holder.switchView = row.findViewById(R.id.switcher);
            } else {
                if (itemViewType == LangListItem.TYPE_TITLE) {
                    holder.text = getStringOrEmpty(item.getResId());
                } else {
                    holder.lang = item.getLang();
                }

                if (itemViewType == LangListItem.TYPE_OFFLINE_ITEM) {
                    holder.iconView = row.findViewById(R.id.dropdown_icon);
                }
                holder.titleView = row.findViewById(R.id.lang_item);
                if (itemViewType != LangListItem.TYPE_TITLE) {
                    holder.checkIcon = row.findViewById(R.id.check_icon);
                }
            }
            row.setTag(holder);
        } else {
            // Recycling follows the view type, so a reused row's holder already has the views this
            // type needs.
            holder = (SelectLangListAdapter$ViewHolder) row.getTag();
        }

        holder.position = position;

        if (itemViewType == LangListItem.TYPE_DETECT) {
            holder.switchView.setText(context.getString(R.string.dropdown_detect_language));
            // The switch state is read from preferences on every bind, so it reflects the stored
            // setting rather than anything kept in the row.
            boolean isDetectLang = AppPreferences.getInstance().isDefineLang();
            holder.switchView.setChecked(isDetectLang);
            holder.root.setBackgroundResource(R.anim.listview_dropdown_item_selector);

            return row;
        }

        // Offline entries ignore the item's resource and always show the fixed download string.
        if (itemViewType == LangListItem.TYPE_OFFLINE_ITEM) {
            holder.titleView.setText(context.getString(R.string.download_offline_dictionaries));
            holder.root.setBackgroundResource(R.anim.listview_dropdown_item_selector);
            holder.iconView.setVisibility(showIcons ? View.VISIBLE : View.GONE);

            return row;
        }

        String title;

        if (itemViewType == LangListItem.TYPE_TITLE) {
            holder.text = getStringOrEmpty(item.getResId());
            title = holder.text;
        } else {
            holder.lang = item.getLang();
            title = holder.lang.getTitle();
        }

        // A blank title hides the text view. For example, a title item built with resId -1
        // resolves to "" and is not shown.
        if (StringUtils.isBlank(title)){
            holder.titleView.setVisibility(View.GONE);
        }  else {
            holder.titleView.setText(StringUtils.capitalize(title));
            holder.titleView.setVisibility(View.VISIBLE);
        }

        // Only language rows take part in selection; title rows get no selection styling.
        if (itemViewType == LangListItem.TYPE_LANG) {
            applySelection(holder);
        }

        return row;
    }

    /**
     * -1 is the marker stored for items built from a language, so it maps to an empty string
     * instead of a resource lookup.
     */
    private String getStringOrEmpty(int titleId) {
        return titleId == -1 ? "" : context.getString(titleId);
    }

    private void applySelection(SelectLangListAdapter$ViewHolder holder) {
        // The selection is read from the controller on each bind, so a change there shows once the
        // rows are rebound.
        final Lang selectedLang = isSource ?
                MainPrefLanguageController.getInstance().getFromLang() :
                MainPrefLanguageController.getInstance().getToLang();

        if (holder.lang.equals(selectedLang)) {
            // Only set when a matching row is bound, and never cleared. It holds -1 until the
            // selected language has been drawn, and afterwards the position of the last matching
            // bind.
            selectedPosition = holder.position;

            // Both branches set the background and the check icon, so a recycled row that was
            // selected loses its highlight.
            holder.root.setBackgroundColor(ContextCompat.getColor(context, R.color.primary));
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.root.setBackgroundResource(R.anim.listview_dropdown_item_selector);
            holder.checkIcon.setVisibility(View.INVISIBLE);
        }
    }

    private int selectedPosition = -1;

    public int getSelectedPosition() {
        return selectedPosition;
    }

}
