/*
 * Inflates the welcome screen, keeps its image view and two runnables, and ties them to the view's
 * lifecycle. A layout callback is registered on the image, and a size change to a non-zero size
 * posts the show runnable. Detaching from the window removes both runnables from the message queue
 * and drops them.
 */
package ru.yandex.mt.tr_dialog_mode.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.e1_2;
import androidx.appcompat.widget.f1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.yandex.translate.R;

import androidx.core.view.ViewKt;

public class WelcomeLayout extends ConstraintLayout {

    public View imageView;
    public f1_2 hideRunnable;
    public e1_2 showRunnable;

    public WelcomeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    private void setupView(Context context) {
        inflate(context, R.layout.mt_dialog_welcome_screen, this);
        imageView = findViewById(R.id.image);

        hideRunnable = new f1_2(this, 12);
        showRunnable = new e1_2(this, 7);

        ViewKt.doOnLayout(imageView, new n3.b_2(this, 8));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (hideRunnable != null) {
            removeCallbacks(hideRunnable);
            hideRunnable = null;
        }
        if (showRunnable != null) {
            removeCallbacks(showRunnable);
            showRunnable = null;
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height, or a runnable already cleared by detachment, posts nothing.
        if (w > 0 && h > 0 && showRunnable != null) {
            WelcomeLayout.this.post(showRunnable);
        }
    }
}
