/*
 * Error slab that stacks two ready-made views as children in a fixed order: first the root of an
 * UnexpectedErrorView, then the root of an ErrorContentLayout, both fetched through
 * RootViewFactory. bindActions later applies constraints to each by id, and applyRootStyle styles
 * the outer ConstraintLayout.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yandex.passport.R;
import com.yandex.passport.data.network.NetworkAction;

import unnamed.ComposeUtils2;
import unnamed.ConstraintSetHelper;
import unnamed.ContextThemes;
import unnamed.ErrorSlabBase;
import unnamed.ScreenMetrics;

public final class ErrorPageLayout extends ErrorSlabBase {
    public final ErrorContentLayout controller;
    public final UnexpectedErrorView errorView;
    public final LinearLayout buttonsContainer;
    public final ConstraintLayout rootLayout;

    public ErrorPageLayout(Activity activity, ErrorContentLayout controller, UnexpectedErrorView errorView) {
        super(activity);
        this.controller = controller;
        this.errorView = errorView;
        Integer integer = 0;
        // Kind 0 returns the error view's root, which must be a LinearLayout or the cast below
        // throws ClassCastException.
        View invoke = (View) new RootViewFactory(errorView, (byte) 0).invoke(ContextThemes.wrap(this.ctx, 0), integer, integer);
        addChild(invoke);
        buttonsContainer = (LinearLayout) invoke;
        // Kind 1 returns the controller's root, added after the error view's root.
        View invoke2 = (View) new RootViewFactory(controller, (byte) 1).invoke(ContextThemes.wrap(this.ctx, 0), integer, integer);
        addChild(invoke2);
        rootLayout = (ConstraintLayout) invoke2;
    }

    @Override
    public final void bindActions(ConstraintSetHelper helper) {
        helper.invokeWithId(rootLayout, new ErrorSlabConstraints(helper, (byte) 1));
        helper.invokeWithId(buttonsContainer, new NetworkAction(helper, this, (byte) 15));
    }

    @Override
    public final void applyRootStyle(ConstraintLayout constraintLayout) {
        ComposeUtils2.setViewBackgroundResource(constraintLayout, R.color.passport_error_slab_background);
        // 20 dp converted to pixels and truncated, e.g. 50 px at density 2.5. Only left and right
        // padding change; top and bottom keep their current values.
        int i2 = (int) (ScreenMetrics.displayMetrics.density * 20.0f);
        constraintLayout.setPadding(i2, constraintLayout.getPaddingTop(), i2, constraintLayout.getPaddingBottom());
        constraintLayout.setId(R.id.passport_zero_page);
    }
}
