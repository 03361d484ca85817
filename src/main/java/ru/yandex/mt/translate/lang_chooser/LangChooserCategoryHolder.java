/*
 * Holds the header row of the chooser list. create inflates the header layout, and bindTitle puts
 * a string resource into its text view.
 */
package ru.yandex.mt.translate.lang_chooser;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.mt.translate.lang_chooser.impl.R;

public class LangChooserCategoryHolder extends RecyclerView.ViewHolder {
    private final TextView titleView;

    private LangChooserCategoryHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.text);
    }

    public static LangChooserCategoryHolder create(ViewGroup itemView) {
        // Passing false as the attach flag leaves attaching to RecyclerView. The parent only
        // supplies the layout params.
        View view = LayoutInflater.from(itemView.getContext()).inflate(
                R.layout.mt_lang_chooser_category_viewholder, itemView, false);
        return new LangChooserCategoryHolder(view);
    }

    public void bindTitle(@StringRes int titleRes) {
        titleView.setText(titleRes);
    }
}
