/*
 * Shows an ad rating as text. setRating stores the value and displays it with at most one
 * fractional digit, using US symbols so the separator is a dot in every locale, and getRating
 * returns the stored value.
 */
package ru.yandex.mt.ads.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import com.yandex.mobile.ads.nativeads.Rating;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RatingTextView extends AppCompatTextView implements Rating {
    public final DecimalFormat formatter;
    public float rating;

    public RatingTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public RatingTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    // Bits of the mask mark which arguments take their default value.
    public RatingTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 clears the attribute set and bit 4 zeroes the style, so mask 4 from the
        // two-argument constructor keeps the attributes and mask 6 from the one-argument one drops
        // both.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public float getRating() {
        return this.rating;
    }

    @Override
    public void setRating(float rating) {
        this.rating = rating;
        // Example: 4.25f formats as "4.2" because #.# rounds half-even, and 5.0f formats as "5"
        // because the optional digit is dropped when it is zero.
        setText(this.formatter.format(Float.valueOf(rating)));
    }

    public RatingTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.formatter = new DecimalFormat("#.#", new DecimalFormatSymbols(Locale.US));
    }
}
