/*
 * RecyclerView row showing a category title. create inflates the category_viewholder layout with
 * the parent's context without attaching it, since RecyclerView attaches rows itself, and setTitle
 * sets the text from a string resource.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class LangsCategoryHolder extends RecyclerView.ViewHolder {
    @NonNull
    private final TextView titleView;

    private LangsCategoryHolder(@NonNull final View itemView) {
        super(itemView);

        // The layout must contain a TextView with the id text.
        titleView = (TextView) itemView.findViewById(R.id.text);
    }

    public static LangsCategoryHolder create(@NonNull final ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.category_viewholder, viewGroup, false);
        return new LangsCategoryHolder(view);
    }

    public void setTitle(@StringRes int stringRes) {
        this.titleView.setText(stringRes);
    }
}
