/*
 * An icon slot that shows either an image or a text substitute made of initials. Both child views
 * are found by ids given as XML attributes. The constructor reads and checks the ids, and
 * onFinishInflate resolves them to views. Only after that can setContentVisible, showFallback and
 * setSubstitutionText be used, because until then the view fields are still null.
 */
package com.yandex.suggest.richview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.suggest.richview.R;
import com.yandex.suggest.utils.ViewUtils;

public class FallbackIconView extends FrameLayout {
    public int fallbackId;
    public TextView fallbackText;
    public int iconId;
    public ImageView iconImage;

    public FallbackIconView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.FallbackIconView, 0, 0);
        try {
            this.iconId = obtainStyledAttributes.getResourceId(1, 0);
            this.fallbackId = obtainStyledAttributes.getResourceId(0, 0);
            // Both ids are required. A layout that leaves out either one fails here at inflation,
            // not later with a null view.
            if (this.iconId == 0 || this.fallbackId == 0) {
                throw new IllegalStateException("iconId and fallbackId attributes must be specified");
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public final void showFallback() {
        setContentVisible(false, true);
    }

    public final void setContentVisible(boolean z, boolean z2) {
        // The first flag controls the image and the second the initials. Passing false for both
        // hides the whole content.
        ViewUtils.setVisible(this.iconImage, z);
        ViewUtils.setVisible(this.fallbackText, z2);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The children exist only once inflation has finished, so the lookups happen here and not
        // in the constructor.
        this.iconImage = (ImageView) ViewUtils.findView(this, this.iconId);
        this.fallbackText = (TextView) ViewUtils.findView(this, this.fallbackId);
    }

    public void setSubstitutionText(String str) {
        TextView textView = this.fallbackText;
        // Up to two initials: the first letter or digit of each word, upper-cased
        StringBuilder sb = new StringBuilder();
        // The flag is true while the previous character was not a letter or digit, so only the
        // first character of each word is taken. For example, "hello world" gives "HW", and the
        // loop stops at two characters. Text with no letters or digits leaves the substitute
        // blank.
        boolean z = true;
        int i = 0;
        while (sb.length() < 2 && i < str.length()) {
            char charAt = str.charAt(i);
            if (Character.isLetterOrDigit(charAt)) {
                if (z) {
                    sb.append(Character.toUpperCase(charAt));
                }
                z = false;
            } else {
                z = true;
            }
            i++;
        }
        textView.setText(sb.toString());
    }
}
