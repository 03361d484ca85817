/*
 * Holds the text input in a RelativeLayout and paints a reveal effect that is created lazily: the
 * first setRevealProgress or startRevealEffect call with a non-null rect creates and starts it,
 * later calls update or restart it, and detaching releases it. It can also shrink its own height
 * so it ends at the bottom of the window's visible frame. Its text methods act on the first
 * EditText found among its descendants.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import unnamed.ThemeUtils;
import ru.yandex.mt.views.RevealEffect;

public class YaEditTextSwipe extends RelativeLayout implements RevealTarget {
    private RevealEffect revealEffect;

    public YaEditTextSwipe(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Creates the effect only when none exists and rect is non-null, centres it on the rect, and
     * starts it at once.
     */
    private void initRevealEffect(Rect rect) {
        if (this.revealEffect == null && rect != null) {
            Resources resources = getResources();
            this.revealEffect = new RevealEffect(resources, this::postInvalidateOnAnimation, resources.getDimension(2131165648), resources.getDimension(2131165647), (float) rect.centerX(), (float) rect.centerY(), resources.getDimension(2131165479), resources.getInteger(2131427346), ThemeUtils.resolveAttrInt(getContext(), 2130969324, -16777216));
            this.revealEffect.start();
        }
    }

    /**
     * Resets the height to MATCH_PARENT (-1). When a keyboard height is given and the visible
     * frame ends above this view's bottom, the height becomes the distance from the view's top to
     * the frame's bottom. Example: top 300 and measured height 900 give a bottom of 1200; a frame
     * bottom of 1000 gives 700. setLayoutParams then triggers the relayout.
     */
    public void adjustHeightForKeyboard(int keyboardHeight) {
        Rect rect = new Rect();
        getGlobalVisibleRect(rect);
        Rect displayFrame = new Rect();
        getWindowVisibleDisplayFrame(displayFrame);
        int viewBottom = rect.top + getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = -1;
        if (keyboardHeight > 0 && displayFrame.bottom < viewBottom) {
            layoutParams.height = displayFrame.bottom - rect.top;
        }
        setLayoutParams(layoutParams);
    }

    @Override
    protected void onDetachedFromWindow() {
        RevealEffect effect = this.revealEffect;
        if (effect != null) {
            effect.release();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RevealEffect effect = this.revealEffect;
        if (effect != null) {
            effect.draw(canvas);
        }
        super.onDraw(canvas);
    }

    @Override
    public void offsetRectToParent(View view, Rect rect) {
        super.offsetDescendantRectToMyCoords(view, rect);
    }

    @Override
    public void setEffectEnabled(boolean enabled) {
        RevealEffect effect = this.revealEffect;
        if (effect != null) {
            effect.setEnabled(enabled);
        }
    }

    @Override
    public void setFocusRect(Rect rect) {
        RevealEffect effect = this.revealEffect;
        // Unlike setRevealProgress, this never creates the effect; with no effect or a null rect,
        // nothing is redrawn.
        if (effect != null && rect != null) {
            effect.setCenter((float) rect.centerX(), (float) rect.centerY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void setRevealProgress(float progress, Rect rect) {
        initRevealEffect(rect);
        RevealEffect effect = this.revealEffect;
        if (effect != null) {
            effect.setProgress(progress);
        }
    }

    @Override
    public void startRevealEffect(Rect rect) {
        RevealEffect effect = this.revealEffect;
        if (effect == null) {
            initRevealEffect(rect);
        } else {
            effect.start();
        }
    }

    @Override
    public void stopAnimation() {
        RevealEffect effect = this.revealEffect;
        if (effect != null) {
            effect.stop();
        }
    }

    public YaEditTextSwipe(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Without this a layout skips onDraw, and the effect would never be painted beneath the
        // children.
        setWillNotDraw(false);
    }

    /**
     * The input field this layout holds: its first EditText descendant, or null.
     */
    // GUESS: the suggest helper's text calls go to the EditText placed inside this layout.
    private EditText findInput(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The search is depth-first in child order, the first EditText met wins, and it runs again
        // on every text call.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText input = findInput(group.getChildAt(i));
                if (input != null) {
                    return input;
                }
            }
        }
        return null;
    }

    /**
     * The input's text, or an empty string when the layout holds no input.
     */
    public String getText() {
        EditText input = findInput(this);
        // A missing input and a null Editable both give the empty string.
        return input == null || input.getText() == null ? "" : input.getText().toString();
    }

    /**
     * Adds text at the end of the input and moves the cursor after it.
     */
    public void appendText(String text) {
        EditText input = findInput(this);
        if (input != null) {
            input.append(text);
            // Moves the cursor past the appended text; with no input the whole call does nothing.
            input.setSelection(input.length());
        }
    }

    /**
     * Replaces the input's text and moves the cursor to its end.
     */
    public void setInputText(String text) {
        EditText input = findInput(this);
        if (input != null) {
            input.setText(text);
            input.setSelection(input.length());
        }
    }
}
