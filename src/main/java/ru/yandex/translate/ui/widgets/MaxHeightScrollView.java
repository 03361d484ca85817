/*
 * A ScrollView whose measured height can be capped at a pixel limit, taken from a layout attribute
 * or set in code. The limit lives in maxHeight and is applied on every measure pass by rewriting
 * the height spec before ScrollView measures.
 */
package ru.yandex.translate.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ScrollView;

import ru.yandex.translate.R;

public class MaxHeightScrollView extends ScrollView {

    /**
     * Cap in pixels; any negative value leaves measuring unchanged, while 0 is a real cap of zero
     * height.
     */
    private int maxHeight = -1;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are skipped in the layout editor preview, so the view stays uncapped there.
        if (!isInEditMode()) {
            readAttributes(context, attrs);
        }
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            readAttributes(context, attrs);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        if (!isInEditMode()) {
            readAttributes(context, attrs);
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
            // Reads the styleable's first attribute as pixels; when it is absent the default -1
            // keeps the view uncapped.
            maxHeight = a.getDimensionPixelSize(0, -1);
            a.recycle();
        }
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // Forces a new measure pass so the new cap takes effect.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is combined with the cap, so the view grows up to maxHeight but
        // never past what the parent offered.
        if(maxHeight > -1){
            // Example: maxHeight 500 with EXACTLY 800 gives AT_MOST 500, and UNSPECIFIED also
            // gives AT_MOST 500; EXACTLY becomes AT_MOST, so content may end up shorter.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ?
                    maxHeight : Math.min(maxHeight, MeasureSpec.getSize(heightMeasureSpec)), MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
