/*
 * Binds FeedbackActivity to its inflated layout. The constructor finds each required view by id,
 * writes it into the activity's package-visible fields, and attaches debouncing listeners that
 * call onClickRate and onClickFeedback. unbind undoes this once; calling it again throws, because
 * target is already null.
 */
package ru.yandex.translate.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.widgets.YaToolBar;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here only so unbind can detach their listeners.
     */
    private View rateView;

    private View feedbackView;

    public FeedbackActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The text names the field and is used to describe a missing view when the lookup fails.
        target.activityRoot = Utils.findRequiredView(source, R.id.feedback_root, "field 'activityRoot'");
        target.header = Utils.findRequiredViewAsType(source, R.id.layout_tool_bar, "field 'header'", YaToolBar.class);
        view = Utils.findRequiredView(source, R.id.tv_rate, "method 'onClickRate'");
        rateView = view;
        // The debouncing listener drops rapid repeat taps, so one double tap reaches the presenter
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRate();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onClickFeedback'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFeedback();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind: target is cleared at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activityRoot = null;
        target.header = null;

        rateView.setOnClickListener(null);
        rateView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;

        this.target = null;
    }
}
