/*
 * Strip of symbol buttons built from KEYS. populateSuggestions creates one button per key and
 * gives each a coloured label and a click action that inserts one symbol. It hides buttons beyond
 * the end of the key list and posts a task that scrolls to the edge matching the text direction.
 * All three constructors run it after the superclass is set up.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.yandex.translate.R;
import unnamed.SuggestClickAction;
import unnamed.ScrollToEdgeTask;
import unnamed.SuggestScrollView;
import unnamed.ThemeUtils;

public class PredictorSindarinSuggestsView extends SuggestScrollView {
    /**
     * Entries longer than one character show two characters and insert the second; one-character
     * entries show and insert themselves.
     */
    public static final List KEYS = Collections.unmodifiableList(Arrays.asList("`", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "-", "=", "\\", "q", "w", "e", "r", "t", "y", "u", "i", "o", "1p", "1[", "]", "a", "s", "d", "f", "g", "h", "j", "k", "l", "6;", "6'", "z", "x", "c", "v", "b", "n", "m", ",", ".", "1/", "~", "!", "@", "2#", "2$", "2%", "2^", "2&", "*", "2(", "2)", "j_", "1+", "a|", "Q", "W", "1E", "1R", "1T", "1Y", "1U", "I", "1O", "2P", "2{", "`}", "A", "S", "3D", "3F", "3G", "3H", "3J", "K", "jL", "2:", "2\"", "Z", "X", "`C", "`V", "`B", "`N", "`M", "<", "`>", "2?"));

    public PredictorSindarinSuggestsView(Context context) {
        super(context);
        populateSuggestions();
    }

    public PredictorSindarinSuggestsView(Context c, AttributeSet a) {
        super(c, a);
        populateSuggestions();
    }

    public PredictorSindarinSuggestsView(Context c, AttributeSet a, int d) {
        super(c, a, d);
        populateSuggestions();
    }

    public final void populateSuggestions() {
        if (isInEditMode()) {
            return;
        }
        List<String> keys = KEYS;
        createButtons(keys.size(), true);
        int keyColor = ThemeUtils.resolveAttrInt(getContext(), R.attr.inputSymbolsKeyColor, -16777216);
        int accentColor = ThemeUtils.resolveAttrInt(getContext(), R.attr.inputSymbolsAccentColor, -16777216);
        List left = new ArrayList();
        List<String> right = new ArrayList();
        // left holds the labels and right holds the inserted symbols, index for index, so the
        // button at position i gets both from the same key.
        for (String key : keys) {
            if (key.length() > 1) {
                // first character is drawn in the key color, second one in the accent color and is the one inserted
                SpannableStringBuilder sb = new SpannableStringBuilder(key);
                sb.setSpan(new ForegroundColorSpan(keyColor), 0, 1, 18);
                sb.setSpan(new ForegroundColorSpan(accentColor), 1, 2, 18);
                left.add(sb);
                right.add(String.valueOf(key.charAt(1)));
            } else {
                SpannableString ss = new SpannableString(key);
                left.add(ss);
                right.add(key);
            }
        }
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 < suggestCount) {
                // In RTL the order is mirrored: with 3 children, position 0 maps to child 2.
                int idx = rtl ? buttonContainer.getChildCount() - i2 - 1 : i2;
                View button = buttonContainer.getChildAt(idx);
                if (button != null) {
                    // Positions past the end of the key list are hidden.
                    if (i2 > left.size() - 1) {
                        button.setVisibility(View.GONE);
                    } else {
                        Spanned spanned = (Spanned) left.get(i2);
                        // The tag, the enabled state, the label and the click action are all set
                        // again for each shown button.
                        button.setTag(Integer.valueOf(0));
                        button.setEnabled(true);
                        ((Button) button).setText(spanned, TextView.BufferType.SPANNABLE);
                        if (i2 < right.size()) {
                            String symbol = right.get(i2);
                            button.setOnClickListener(new SuggestClickAction(this, symbol, 0));
                        }

                        button.setVisibility(View.VISIBLE);
                    }
                }

                i2++;
                i = i2;

            } else {
                // The scroll task is posted with a 100 ms delay, after the loop has filled in the
                // buttons.
                postDelayed(new ScrollToEdgeTask(this, rtl), 100L);
                return;
            }

        }
    }
}
