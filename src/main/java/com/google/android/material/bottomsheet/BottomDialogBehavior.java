/*
 * Extends the bottom sheet behavior so that whichever view starts a nested scroll becomes the
 * tracked scrolling child, and that view's parent is told not to intercept touches. The normal
 * start-of-scroll handling then runs.
 */
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

public class BottomDialogBehavior<V extends View> extends BottomSheetBehavior<V>{

    public BottomDialogBehavior() {
        super();
    }

    public BottomDialogBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int axes, int type) {
        // Track the view that started the nested scroll and keep the parent from intercepting it
        nestedScrollingChildRef = new WeakReference<>(target);
        ViewParent parent = target.getParent();
        if(parent != null){
            parent.requestDisallowInterceptTouchEvent(true);
        }
        // The superclass still decides whether to accept the nested scroll. The reference and the
        // intercept request are already set even if it declines.
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
}
