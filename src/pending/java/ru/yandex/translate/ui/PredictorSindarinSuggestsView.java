/*
 * Builds a suggestions strip with one button per entry of a fixed key list, giving each button
 * styled display text and a separate plain string. The display list and the string list are filled
 * in the same order and passed together to the base class.
 */
package ru.yandex.translate.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.yandex.translate.R;

public class PredictorSindarinSuggestsView extends HorizontalScrollViewSuggestsBase {

    /**
     * The order here is the order of the entries. A two-character entry is shown in two colours
     * and yields only its second character; a single-character entry is shown and yielded as is.
     */
    private static final List<String> keys = Collections.unmodifiableList(Arrays.asList(
            "`", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "-", "=", "\\",
            "q", "w", "e", "r", "t", "y", "u", "i", "o", "1p", "1[", "]",
            "a", "s", "d", "f", "g", "h", "j", "k", "l", "6;", "6'",
            "z", "x", "c", "v", "b", "n", "m", ",", ".", "1/",
            "~", "!", "@", "2#", "2$", "2%", "2^", "2&", "*", "2(", "2)", "j_", "1+", "a|",
            "Q", "W", "1E", "1R", "1T", "1Y", "1U", "I", "1O", "2P", "2{", "`}",
            "A", "S", "3D", "3F", "3G", "3H", "3J", "K", "jL", "2:", "2\"",
            "Z", "X", "`C", "`V", "`B", "`N", "`M", "<", "`>", "2?"));

    public PredictorSindarinSuggestsView(Context context) {
        super(context);
        loadSindarinSuggests();
    }

    public PredictorSindarinSuggestsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadSindarinSuggests();
    }

    public PredictorSindarinSuggestsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadSindarinSuggests();
    }

    private void loadSindarinSuggests() {
        if (isInEditMode()) return;

        // One button per key, matching the length of the two lists built below.
        createButtons(keys.size(), true);

        final int hexColor1 = ContextCompat.getColor(getContext(), R.color.predictor_text_color_1);
        final int hexColor2 = ContextCompat.getColor(getContext(), R.color.predictor_text_color_2);

        List<Spanned> spanneds = new ArrayList<Spanned>();
        List<String> strings = new ArrayList<String>();

        for (String key : keys) {
            // Example: "1p" is shown whole, with '1' in the first colour and 'p' in the second,
            // and adds "p"; "10" likewise adds "0". The spans cover indices 0 to 1 and 1 to 2,
            // which is the whole of every two-character entry in the list.
            if (key.length() > 1) {
                SpannableStringBuilder spanText = new SpannableStringBuilder(key);

                spanText.setSpan(new ForegroundColorSpan(hexColor1),
                        0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spanText.setSpan(new ForegroundColorSpan(hexColor2),
                        1, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spanneds.add(spanText);
                strings.add(String.valueOf(key.charAt(1)));
            } else {
                spanneds.add(new SpannableString(key));
                strings.add(key);
            }
        }


        setSpannedSuggestions(spanneds, strings, 0);
    }
}
