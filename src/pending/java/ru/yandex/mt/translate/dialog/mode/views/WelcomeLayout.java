/*
 * Welcome screen layout that inflates its content and creates two WelcomeTask runnables bound to
 * this view. The show task is posted whenever the view gets a non-zero size. Both tasks are
 * removed from the message queue and dropped once the view leaves its window.
 */
package ru.yandex.mt.translate.dialog.mode.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import dialogviews.WelcomeTask;

import ru.yandex.translate.R;

import viewutils.ViewUtils;

import welcome.WelcomeClickListener;

public class WelcomeLayout extends ConstraintLayout {

    public View imageView;
    public WelcomeTask hideTask;
    public WelcomeTask showTask;

    public WelcomeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    private void setupView(Context context) {
        inflate(context, R.layout.mt_dialog_welcome_screen, this);

        imageView = findViewById(R.id.image);
        hideTask = new WelcomeTask(this, 0);
        showTask = new WelcomeTask(this, 1);

        ViewUtils.doOnLayout(imageView, new WelcomeClickListener(22, this));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (hideTask != null) {
            removeCallbacks(hideTask);
            // Nulling the tasks after removing them stops onSizeChanged from posting the show task
            // again after detach.
            hideTask = null;
        }
        if (showTask != null) {
            removeCallbacks(showTask);
            showTask = null;
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height is skipped, so a collapsed layout never posts the show task.
        if (w > 0 && h > 0) {
            if (showTask != null) {
                post(showTask);
            }
        }
    }

}
