/*
 * Adapter that shows a list of Lang items as rows of upper-cased code in a circle, title and check
 * mark. At most one row is drawn as selected, and only while highlighting is enabled and its
 * position equals selectedPosition. The setters only store state and do not redraw, so a change
 * shows only when rows are bound again.
 */
package com.google.devrel.wcl.widgets.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.wearable.view.WearableListView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.devrel.wcl.R;
import com.google.devrel.wcl.Utils;

import java.util.List;
import java.util.Locale;

import ru.yandex.common.models.Lang;

public class SelectableWearableListAdapterExt extends WearableListView.Adapter {

    private final LayoutInflater inflater;

    private final List<Lang> langs;

    /**
     * -1 matches no row, since positions start at 0, so nothing is highlighted until a position is
     * set.
     */
    private int selectedPosition = -1;

    private boolean highlightEnabled;

    public SelectableWearableListAdapterExt(Context context, List<Lang> langs) {
        this.inflater = LayoutInflater.from(context);
        this.langs = Utils.checkNotNull(langs, "dataSet");
    }

    /**
     * View.setBackground exists only from API 16, so older versions fall back to
     * setBackgroundDrawable.
     */
    public static void setViewBackground(View v, Drawable bg) {
        if (android.os.Build.VERSION.SDK_INT < 16) {
            v.setBackgroundDrawable(bg);
        } else {
            v.setBackground(bg);
        }
    }

    @Override
    public int getItemCount() {
        return langs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always builds an ItemViewHolder.
        bindItemViewHolder((WearableListView.ViewHolder) holder, position);
    }

    @SuppressLint("InflateParams")
    public WearableListView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's layout params from XML are not applied;
        // the lint warning for this is suppressed.
        return new SelectableWearableListAdapterExt.ItemViewHolder(inflater.inflate(R.layout.wcl_list_item_ext, null));
    }

    @Override
    @SuppressLint("InflateParams")
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void bindItemViewHolder(WearableListView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        TextView codeView = itemHolder.codeView;
        TextView nameView = itemHolder.nameView;
        ImageView checkView = itemHolder.checkView;
        Lang item = langs.get(position);
        // Locale.ROOT keeps the case mapping independent of the device locale; for example "en"
        // becomes "EN" everywhere.
        codeView.setText(item.getCode().toUpperCase(Locale.ROOT));
        nameView.setText(item.getTitle());
        holder.itemView.setTag(position);
        // Both branches set visibility, background and text colour because holders are recycled. A
        // row bound earlier as selected must be reset explicitly. For example, with highlighting
        // on and selectedPosition 2, only row 2 shows the check mark and the active oval, and
        // every other row is restored to the plain oval.
        if (highlightEnabled && position == selectedPosition) {
            checkView.setVisibility(View.VISIBLE);
            setViewBackground(codeView, ContextCompat.getDrawable(
                    codeView.getContext(), R.drawable.oval_lang_background_active));
            codeView.setTextColor(codeView.getResources().getColor(R.color.wear_lang_item_text_active));
        } else {
            checkView.setVisibility(View.GONE);
            setViewBackground(codeView, ContextCompat.getDrawable(
                    codeView.getContext(), R.drawable.oval_lang_background));
            codeView.setTextColor(codeView.getResources().getColor(R.color.wear_lang_item_text));
        }
    }

    /**
     * Does not rebind rows, so call this before the rows are bound or refresh the list afterwards.
     */
    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Looks up the three child views once per inflated row, so binding does no view searches.
     */
    private static class ItemViewHolder extends WearableListView.ViewHolder {

        private TextView nameView;

        protected TextView codeView;

        protected ImageView checkView;

        public ItemViewHolder(View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.text);
            codeView = (TextView) itemView.findViewById(R.id.textCode);
            checkView = (ImageView) itemView.findViewById(R.id.checkMark);
        }
    }
}
