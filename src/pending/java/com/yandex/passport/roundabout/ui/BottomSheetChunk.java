/*
 * Builds a bottom sheet. The constructor creates a SlotView wrapped in SlotUi, a configured
 * BottomSheetBehavior and a ContainerLayout holding the slot root. createView then places that
 * container in a SheetCoordinatorLayout whose child layout params carry the behavior.
 * onViewCreated installs a WindowInsetsListener that caps the sheet height. The container and
 * behavior exist from construction, so createView and the insets listener can use them at any
 * later point.
 */
package com.yandex.passport.roundabout.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lightside.slab.SlotView;
import com.yandex.passport.common.ui.view.ContainerLayout;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.AttachStateListener;

import java.util.WeakHashMap;

import unnamed.ChildrenBuilder;
import unnamed.ConstraintLink;
import unnamed.ContextProvider2;
import unnamed.ContextThemes;
import unnamed.CoordinatorParams;
import unnamed.LayoutScope;
import unnamed.SheetCoordinatorLayout;
import unnamed.SlotUi;
import unnamed.ViewInsetsCompat;
import unnamed.ViewListenersCompat;

public final class BottomSheetChunk extends ConstraintLink {
    public final SlotUi slotHolder;
    public final ContainerLayout container;
    public final BottomSheetBehavior behavior;
    public BottomSheetChunk(Activity activity) {
        super(activity, (byte) 7);
        Context ctx = ContextThemes.wrap(activity, 0);
        SlotView slotView = new SlotView(ctx, null, 0, 0);
        // Checked once and reused, so both views built in the constructor are attached only when
        // this object is a ContextProvider2.
        boolean registersViews = (Object) this instanceof ContextProvider2;
        if (registersViews) {
            ((ContextProvider2) (Object) this).attach(slotView);
        }
        this.slotHolder = new SlotUi(slotView);
        BottomSheetBehavior bs = new BottomSheetBehavior<>(activity, null);
        bs.J = false;
        bs.K(0);
        bs.L(4);
        bs.I(true);
        bs.k = RoundaboutSheetDefaults.INSTANCE;
        this.behavior = bs;
        Context ctx2 = ContextThemes.wrap(activity, 0);
        ContainerLayout bottomSheetContainer = new ContainerLayout(ctx2, 0, 0);
        if (registersViews) {
            ((ContextProvider2) (Object) this).attach(bottomSheetContainer);
        }
        bottomSheetContainer.setBackgroundResource(2131231831);
        View bottomSheet = this.slotHolder.root;
        Context context = bottomSheetContainer.getCtx();
        ContextThemes.wrap(context, 0);
        bottomSheetContainer.addChild(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        // Existing layout params on the slot root are kept; only a missing set is replaced with
        // MATCH_PARENT width (-1) and WRAP_CONTENT height (-2).
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(-1, -2);
        }
        bottomSheet.setLayoutParams(layoutParams);
        // Insets are requested right away only when the container is already attached; otherwise
        // the request is left to an attach-state listener registered on the container.
        if (bottomSheetContainer.isAttachedToWindow()) {
            ViewInsetsCompat.requestApplyInsets(bottomSheetContainer);
        } else {
            bottomSheetContainer.addOnAttachStateChangeListener(new AttachStateListener(bottomSheetContainer, bottomSheetContainer, (byte) 1));
        }
        this.container = bottomSheetContainer;
    }

    @Override
    public final void onViewCreated(View view) {
        // Expects the view returned by createView; the cast throws if the view is not a
        // CoordinatorLayout.
        CoordinatorLayout layout = (CoordinatorLayout) view;
        WindowInsetsListener listener = new WindowInsetsListener(this, layout);
        ViewListenersCompat.setOnApplyWindowInsetsListener(layout, listener);
    }

    @Override
    public final View createView(LayoutScope anko) {
        Context ctx = ContextThemes.wrap(anko.getCtx(), 0);
        SheetCoordinatorLayout coordinatorLayout = new SheetCoordinatorLayout(ctx, 0, 0);
        if (anko instanceof ContextProvider2) {
            ((ContextProvider2) anko).attach(coordinatorLayout);
        }
        ChildrenBuilder container2 = coordinatorLayout.children;
        View view = this.container;
        container2.add(view);
        // The requested -2 by -2 size is overwritten below with MATCH_PARENT width and
        // WRAP_CONTENT height.
        CoordinatorParams lp = (CoordinatorParams) container2.layoutParams(-2, -2);
        lp.width = -1;
        lp.height = -2;
        // Setting the behavior on the child params is what lets the coordinator treat the
        // container as the bottom sheet; WindowInsetsListener later sets the max height on this
        // same behavior object.
        lp.setBehavior(this.behavior);
        // Gravity 1 is Gravity.CENTER_HORIZONTAL, and equal left and right margins from one
        // dimension keep the sheet centred.
        lp.gravity = 1;
        lp.rightMargin = lp.leftMargin = view.getResources().getDimensionPixelOffset(2131166542);
        view.setLayoutParams(lp);
        return coordinatorLayout;
    }
}
