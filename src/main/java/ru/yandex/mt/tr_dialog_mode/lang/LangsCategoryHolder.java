/*
 * Holds the single header row of the language list: create inflates the category layout, and
 * bindTitle writes a string resource into its one text view.
 */
package ru.yandex.mt.tr_dialog_mode.lang;

import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.yandex.mt.tr_dialog_mode.R;

public class LangsCategoryHolder extends RecyclerView.ViewHolder {

    private final TextView textView;

    private LangsCategoryHolder(View itemView) {
        super(itemView);
        this.textView = itemView.findViewById(R.id.text);
    }

    public static LangsCategoryHolder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false leaves attaching the row to the RecyclerView itself.
        View view = inflater.inflate(R.layout.mt_dialog_category_viewholder, parent, false);
        return new LangsCategoryHolder(view);
    }

    public void bindTitle(@StringRes int titleRes) {
        textView.setText(titleRes);
    }

}
