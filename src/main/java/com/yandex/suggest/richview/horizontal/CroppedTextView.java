package com.yandex.suggest.richview.horizontal;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yandex.suggest.richview.view.TextCropper;

/**
 * A title view that shows its text through a {@link TextCropper}: the whole text is kept, and what
 * is drawn is the cropper's cut of it for the view's current width. Without a cropper the text is
 * shown as it is.
 */
public class CroppedTextView extends TextView {

    /**
     * Cuts the text; a new cropper takes effect at the next text or width change (or at once
     * through {@link #setTextCropper}).
     */
    @Nullable
    public TextCropper textCropper;

    /**
     * The text last given by a caller, before any cut.
     */
    @Nullable
    private CharSequence fullText;

    /**
     * Set while the view puts a cut text in place, so that this does not count as a new text.
     */
    private boolean cropping;

    public CroppedTextView(Context context) {
        super(context);
    }

    public CroppedTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CroppedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextCropper(@Nullable TextCropper textCropper) {
        this.textCropper = textCropper;
        applyCrop(getWidth());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!cropping) {
            fullText = text;
        }
        super.setText(text, type);
        if (!cropping) {
            applyCrop(getWidth());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            applyCrop(w);
        }
    }

    /**
     * Shows the cropper's cut of the whole text for the given view width. Nothing is done before
     * the view has a width.
     */
    private void applyCrop(int viewWidth) {
        final TextCropper cropper = textCropper;
        final CharSequence text = fullText;
        if (cropper == null || text == null || viewWidth <= 0) {
            return;
        }
        final int availableWidth = viewWidth - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (availableWidth <= 0) {
            return;
        }
        final CharSequence cropped = cropper.crop(text, getPaint(), availableWidth);
        if (TextUtils.equals(cropped, getText())) {
            return;
        }
        cropping = true;
        try {
            setText(cropped);
        } finally {
            cropping = false;
        }
    }
}
