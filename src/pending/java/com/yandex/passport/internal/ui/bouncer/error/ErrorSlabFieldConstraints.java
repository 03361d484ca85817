/*
 * Places one view relative to sibling views from an ErrorSlabBinding, as a Function1 callback
 * whose byte variant picks the recipe. Each invoke casts its argument to ViewIdHolder, sets width
 * 0 and height -2 in every branch, and hands a set of anchor pairs to the shared
 * ConstraintSetHelper. Variants 1, 2, 3 and default follow one pattern: the holder's TOP goes
 * below a reference view's BOTTOM with a density-scaled gap, its START lines up with that view's
 * START and its END goes to id 0's END. Sibling ids are read from the binding on each call, so
 * those views must already have their ids when invoke runs.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import static unnamed.AnchorType.BOTTOM;
import static unnamed.AnchorType.END;
import static unnamed.AnchorType.START;
import static unnamed.AnchorType.TOP;

import unnamed.ConstraintSetHelper;
import kotlin.jvm.functions.Function1;
import unnamed.ReceiverFilter;
import unnamed.ScreenMetrics;
import kotlin.Unit;
import unnamed.ViewIdHolder;

public final class ErrorSlabFieldConstraints implements Function1 {
    public final byte variant;
    public final ConstraintSetHelper constraints;
    /**
     * Source of headerView, titleView, timeView, infoView and errorView, whose ids the branches
     * read through getId.
     */
    public final ErrorSlabBinding binding;

    public ErrorSlabFieldConstraints(ConstraintSetHelper constraintSetHelper, ErrorSlabBinding errorSlabBinding, byte variant) {
        this.variant = variant;
        this.constraints = constraintSetHelper;
        this.binding = errorSlabBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        byte variant = this.variant;
        ErrorSlabBinding binding = this.binding;
        ConstraintSetHelper constraints = this.constraints;
        switch (variant) {
            case 0:
                ViewIdHolder it = (ViewIdHolder) obj;
                it.setWidth(0);
                it.setHeight(-2);
                // TOP and START go to id 0 without offsets, while END is tied to headerView's
                // START through newConnection with a 15 × density offset, e.g. 45 pixels at
                // density 3.
                constraints.applyConstraints(new ReceiverFilter(ConstraintSetHelper.createAnchor(TOP, it.id), ConstraintSetHelper.createAnchor(TOP, 0)), new ReceiverFilter(ConstraintSetHelper.createAnchor(START, it.id), ConstraintSetHelper.createAnchor(START, 0)), ConstraintSetHelper.newConnection(new ReceiverFilter(ConstraintSetHelper.createAnchor(END, it.id), ConstraintSetHelper.createAnchor(START, binding.headerView.getId())), (int) (ScreenMetrics.displayMetrics.density * 15)));
                unit = Unit.INSTANCE;
                break;
            case 1:
                ViewIdHolder it2 = (ViewIdHolder) obj;
                it2.setWidth(0);
                it2.setHeight(-2);
                // Sets bias 0 directly on the holder's constraint entry before applyConstraints
                // runs; no other branch touches bias.
                it2.constraintSet.getConstraint(it2.id).layout.bias = 0;
                // Read once because both the TOP and the START pair refer to titleView.
                int titleViewId = binding.titleView.getId();
                // The gap below titleView is 16 × density, truncated by the int cast: density
                // 2.625 gives 42 pixels.
                constraints.applyConstraints(ConstraintSetHelper.newConnection(new ReceiverFilter(ConstraintSetHelper.createAnchor(TOP, it2.id), ConstraintSetHelper.createAnchor(BOTTOM, titleViewId)), (int) (ScreenMetrics.displayMetrics.density * 16)), new ReceiverFilter(ConstraintSetHelper.createAnchor(START, it2.id), ConstraintSetHelper.createAnchor(START, titleViewId)), new ReceiverFilter(ConstraintSetHelper.createAnchor(END, it2.id), ConstraintSetHelper.createAnchor(END, 0)));
                unit = Unit.INSTANCE;
                break;
            case 2:
                ViewIdHolder it3 = (ViewIdHolder) obj;
                it3.setWidth(0);
                it3.setHeight(-2);
                // Same as case 1 with timeView as the reference and an 8 × density gap, and no
                // bias change.
                constraints.applyConstraints(ConstraintSetHelper.newConnection(new ReceiverFilter(ConstraintSetHelper.createAnchor(TOP, it3.id), ConstraintSetHelper.createAnchor(BOTTOM, binding.timeView.getId())), (int) (ScreenMetrics.displayMetrics.density * 8)), new ReceiverFilter(ConstraintSetHelper.createAnchor(START, it3.id), ConstraintSetHelper.createAnchor(START, binding.timeView.getId())), new ReceiverFilter(ConstraintSetHelper.createAnchor(END, it3.id), ConstraintSetHelper.createAnchor(END, 0)));
                unit = Unit.INSTANCE;
                break;
            case 3:
                ViewIdHolder it4 = (ViewIdHolder) obj;
                it4.setWidth(0);
                it4.setHeight(-2);
                // infoView is the reference here, again with an 8 × density gap.
                constraints.applyConstraints(ConstraintSetHelper.newConnection(new ReceiverFilter(ConstraintSetHelper.createAnchor(TOP, it4.id), ConstraintSetHelper.createAnchor(BOTTOM, binding.infoView.getId())), (int) (ScreenMetrics.displayMetrics.density * 8)), new ReceiverFilter(ConstraintSetHelper.createAnchor(START, it4.id), ConstraintSetHelper.createAnchor(START, binding.infoView.getId())), new ReceiverFilter(ConstraintSetHelper.createAnchor(END, it4.id), ConstraintSetHelper.createAnchor(END, 0)));
                unit = Unit.INSTANCE;
                break;
            default:
                // Any variant outside 0 to 3 lands here and anchors below errorView.
                ViewIdHolder it5 = (ViewIdHolder) obj;
                it5.setWidth(0);
                it5.setHeight(-2);
                constraints.applyConstraints(ConstraintSetHelper.newConnection(new ReceiverFilter(ConstraintSetHelper.createAnchor(TOP, it5.id), ConstraintSetHelper.createAnchor(BOTTOM, binding.errorView.getId())), (int) (ScreenMetrics.displayMetrics.density * 8)), new ReceiverFilter(ConstraintSetHelper.createAnchor(START, it5.id), ConstraintSetHelper.createAnchor(START, binding.errorView.getId())), new ReceiverFilter(ConstraintSetHelper.createAnchor(END, it5.id), ConstraintSetHelper.createAnchor(END, 0)));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
