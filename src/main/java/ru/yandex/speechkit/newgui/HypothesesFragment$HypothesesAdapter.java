/*
 * Supplies list rows for the hypotheses. It inflates the hypothesis item layout by resource name
 * and fills its text view with each spannable, so bold spans set by the fragment are shown.
 */
package ru.yandex.speechkit.newgui;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class HypothesesFragment$HypothesesAdapter extends ArrayAdapter<Spannable> {

    private final Spannable[] hypothesesArray;

    public HypothesesFragment$HypothesesAdapter(Context context, Spannable[] objects) {
        // The layout id passed to the superclass is not used for rows, because getView inflates
        // them itself.
        super(context, HypothesesFragment.R.get("layout", "newysk_item_hypothesis"), objects);
        hypothesesArray = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = getContext();
        HypothesesFragment$HypothesesAdapter$ViewHolder viewHolder;
        // A new row is inflated without attaching it to the parent and is tagged with a holder. A
        // recycled row reuses the holder stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(HypothesesFragment.R.get("layout", "newysk_item_hypothesis"), parent, false);
            viewHolder = new HypothesesFragment$HypothesesAdapter$ViewHolder();
            viewHolder.hypothesisTextView = (TextView) convertView.findViewById(HypothesesFragment.R.get("id", "hypothesis_text"));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HypothesesFragment$HypothesesAdapter$ViewHolder) convertView.getTag();
        }
        // This reads the array directly by position; it is the same array handed to the
        // superclass.
        viewHolder.hypothesisTextView.setText(hypothesesArray[position]);
        return convertView;
    }

}
