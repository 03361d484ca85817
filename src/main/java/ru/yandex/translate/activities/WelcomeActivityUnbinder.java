package ru.yandex.translate.activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.CirclePageIndicator;

import unnamed.ViewFinder;

/**
 * The binding that WelcomeActivity_ViewBinder returns: fills the older welcome screen's
 * button, pager and page indicator, and sends the button and close clicks to the activity. The ids
 * are the ones WelcomeActivity's annotations name; the close button is what_new_close in its
 * layout (activity_welcome).
 */
public class WelcomeActivityUnbinder<T extends WelcomeActivity> implements Unbinder {
    protected T target;

    private View viewControlBtn;
    private View viewClose;

    public WelcomeActivityUnbinder(final T target, ViewFinder finder, Object source) {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.what_new_continue,
                "field 'controlBtn' and method 'onClickControlBtn'");
        target.controlBtn = finder.castView(view, R.id.what_new_continue, "field 'controlBtn'", TextView.class);
        viewControlBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickControlBtn();
            }
        });
        target.pager = finder.findRequiredViewAsType(source, R.id.what_new_pager, "field 'pager'", ViewPager.class);
        target.indicator = finder.findRequiredViewAsType(source, R.id.what_new_indicator, "field 'indicator'",
                CirclePageIndicator.class);
        // GUESS: onClickClose belongs to the close button, the only other clickable view of the layout.
        view = finder.findRequiredView(source, R.id.what_new_close, "method 'onClickClose'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClose();
            }
        });
    }

    /**
     * Clears the fields and detaches both click listeners. A second call throws.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.controlBtn = null;
        target.pager = null;
        target.indicator = null;

        viewControlBtn.setOnClickListener(null);
        viewControlBtn = null;
        viewClose.setOnClickListener(null);
        viewClose = null;

        this.target = null;
    }
}
