/*
 * Horizontal row of tappable TextViews, one per adjective string. setData clears the row and
 * rebuilds it, giving each view an equal share of the width, the theme text color and a click
 * handler built from this view and its string. The adapterListener field is only stored and
 * returned in this class.
 */
package ru.yandex.mt.ui.dict.wordinflection;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import unnamed.AdjectiveClickListener;
import unnamed.ItemActionListener;
import unnamed.ThemeUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdjectiveView extends LinearLayout {

    @Nullable
    public ItemActionListener adapterListener;

    public AdjectiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdjectiveView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        // 0 is LinearLayout.HORIZONTAL, so children line up side by side.
        setOrientation(0);
    }

    public AdjectiveView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int flags,
            DefaultConstructorMarker marker
    ) {
        this(context, attrs, (flags & 4) != 0 ? 0 : defStyleAttr);
    }

    @Nullable
    public final ItemActionListener getAdapterListener() {
        return this.adapterListener;
    }

    public final void setAdapterListener(@Nullable ItemActionListener listener) {
        this.adapterListener = listener;
    }

    public final void setData(@NonNull List<String> adjectives) {
        // Old views are dropped first, so repeated calls replace the row instead of appending; an
        // empty list leaves it empty.
        removeAllViews();

        int counter = 0;
        for (var value : adjectives) {
            int index = counter++;
            TextView textView = new TextView(getContext());

            textView.setText(value);
            // setTextSize(float) takes sp units.
            textView.setTextSize(14.0F);

            // Resolved per item from a theme attribute, falling back to black when the theme lacks
            // it.
            int color = ThemeUtils.resolveAttrInt(
                    textView.getContext(),
                    2130969651,
                    Color.BLACK
            );

            textView.setTextColor(color);
            // Zero width with weight 1 splits the row equally, so three items each take a third;
            // height wraps the content.
            LinearLayout.LayoutParams paramsLayout = new LinearLayout.LayoutParams(0, -2);
            paramsLayout.weight = 1.0F;
            textView.setLayoutParams(paramsLayout);
            textView.setOnClickListener(new AdjectiveClickListener(this, value));

            // first item left, last item right, the rest centered
            int gravityValue = index == 0 ? 3 : (index == CollectionsKt.getLastIndex(adjectives) ? 5 : 17);
            textView.setGravity(gravityValue);
            addView(textView);
        }

    }

}
