/*
 * Switch preference whose title may wrap. The constructor turns off the single-line title flag,
 * and each bind caps the title TextView at two lines, ellipsized at the end.
 */
package ru.yandex.searchlib.preferences;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreferenceCompat;

import ru.yandex.searchlib.util.ViewUtils;

public class MultilineSwitchPreference extends SwitchPreferenceCompat {
    public MultilineSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        // GUESS: the flag cleared here is the single-line title of the preference.
        if (isSingleLineTitle()) {
            setSingleLineTitle(false);
            // Tells the preference to rebind so the changed flag reaches any view already shown.
            notifyChanged();
        }
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        TextView text = (TextView) ViewUtils.findViewById(holder.itemView, android.R.id.title);
        text.setSingleLine(false);
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setMaxLines(2);
    }
}
