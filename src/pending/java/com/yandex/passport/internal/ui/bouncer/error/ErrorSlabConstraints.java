/*
 * Sizes one view and attaches anchor pairs for it to a shared ConstraintSetHelper, acting as a
 * Function1 layout callback. A byte variant fixed at construction picks one of seven recipes
 * inside invoke, so one class stands in for several different callbacks. Each call casts its
 * argument to ViewIdHolder, sets that holder's width and height, then passes pairs built from the
 * holder's id and id 0 to applyConstraints in a single call. Every branch returns Unit.INSTANCE.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import static unnamed.AnchorType.BOTTOM;
import static unnamed.AnchorType.END;
import static unnamed.AnchorType.START;
import static unnamed.AnchorType.TOP;

import com.yandex.passport.roundabout.ui.RoundaboutDimensions;

import unnamed.ConstraintConnection;
import unnamed.ConstraintSetHelper;
import kotlin.jvm.functions.Function1;
import unnamed.ReceiverFilter;
import unnamed.ScreenMetrics;
import kotlin.Unit;
import unnamed.ViewIdHolder;

public final class ErrorSlabConstraints implements Function1 {
    /**
     * Chooses the branch in invoke: 0 to 5 each have a case, and any other byte, negatives
     * included, takes default.
     */
    public final byte variant;
    /**
     * Receives the constraint pairs from every call; it is set once in the constructor and never
     * replaced.
     */
    public final ConstraintSetHelper constraints;

    public ErrorSlabConstraints(ConstraintSetHelper constraintSetHelper, byte variant) {
        this.variant = variant;
        this.constraints = constraintSetHelper;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        byte variant = this.variant;
        ConstraintSetHelper constraints = this.constraints;
        switch (variant) {
            case 0: {
                // An argument that is not a ViewIdHolder fails this cast with ClassCastException,
                // here and in every other branch.
                ViewIdHolder viewIdHolder = (ViewIdHolder) obj;
                viewIdHolder.setWidth(-2);
                viewIdHolder.setHeight(-2);
                // Offsets are density times a fixed count, truncated by the int cast: at density
                // 2.75, 3 becomes 8.25 and then 8 pixels, for both the TOP and END pairs.
                constraints.applyConstraints(new ConstraintConnection(ConstraintSetHelper.createAnchor(TOP, viewIdHolder.id), ConstraintSetHelper.createAnchor(TOP, 0), (int) (ScreenMetrics.displayMetrics.density * 3)), new ConstraintConnection(ConstraintSetHelper.createAnchor(END, viewIdHolder.id), ConstraintSetHelper.createAnchor(END, 0), (int) (ScreenMetrics.displayMetrics.density * 3)));
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                ViewIdHolder viewIdHolder = (ViewIdHolder) obj;
                // Width is 0 here while height stays -2; the START and END pairs go through
                // ReceiverFilter, which takes only two anchors and so carries no offset.
                viewIdHolder.setWidth(0);
                viewIdHolder.setHeight(-2);
                // Only the BOTTOM pair has an offset, 32 × density, e.g. 96 pixels at density 3.
                constraints.applyConstraints(new ConstraintConnection(ConstraintSetHelper.createAnchor(BOTTOM, viewIdHolder.id), ConstraintSetHelper.createAnchor(BOTTOM, 0), (int) (ScreenMetrics.displayMetrics.density * 32)), new ReceiverFilter(ConstraintSetHelper.createAnchor(START, viewIdHolder.id), ConstraintSetHelper.createAnchor(START, 0)), new ReceiverFilter(ConstraintSetHelper.createAnchor(END, viewIdHolder.id), ConstraintSetHelper.createAnchor(END, 0)));
                unit = Unit.INSTANCE;
                break;
            }
            case 2:
                ViewIdHolder it = (ViewIdHolder) obj;
                it.setWidth(0);
                it.setHeight(0);
                // All four edges are paired with the matching edges of id 0, none with an offset,
                // and both sizes are 0.
                constraints.applyConstraints(new ReceiverFilter(ConstraintSetHelper.createAnchor(TOP, it.id), ConstraintSetHelper.createAnchor(TOP, 0)), new ReceiverFilter(ConstraintSetHelper.createAnchor(BOTTOM, it.id), ConstraintSetHelper.createAnchor(BOTTOM, 0)), new ReceiverFilter(ConstraintSetHelper.createAnchor(START, it.id), ConstraintSetHelper.createAnchor(START, 0)), new ReceiverFilter(ConstraintSetHelper.createAnchor(END, it.id), ConstraintSetHelper.createAnchor(END, 0)));
                unit = Unit.INSTANCE;
                break;
            case 3:
                ViewIdHolder it2 = (ViewIdHolder) obj;
                // Fixed square of 44 × density per side, e.g. 132 pixels at density 3.
                it2.setWidth((int) (ScreenMetrics.displayMetrics.density * 44));
                it2.setHeight((int) (ScreenMetrics.displayMetrics.density * 44));
                // Same TOP and END anchors as case 0, with 12 × density offsets instead of 3.
                constraints.applyConstraints(new ConstraintConnection(ConstraintSetHelper.createAnchor(TOP, it2.id), ConstraintSetHelper.createAnchor(TOP, 0), (int) (ScreenMetrics.displayMetrics.density * 12)), new ConstraintConnection(ConstraintSetHelper.createAnchor(END, it2.id), ConstraintSetHelper.createAnchor(END, 0), (int) (ScreenMetrics.displayMetrics.density * 12)));
                unit = Unit.INSTANCE;
                break;
            case 4:
                ViewIdHolder it3 = (ViewIdHolder) obj;
                it3.setWidth(-2);
                it3.setHeight(-2);
                // Only TOP has an offset, 36 × density; START and END are joined without one.
                constraints.applyConstraints(new ConstraintConnection(ConstraintSetHelper.createAnchor(TOP, it3.id), ConstraintSetHelper.createAnchor(TOP, 0), (int) (ScreenMetrics.displayMetrics.density * 36)), new ReceiverFilter(ConstraintSetHelper.createAnchor(START, it3.id), ConstraintSetHelper.createAnchor(START, 0)), new ReceiverFilter(ConstraintSetHelper.createAnchor(END, it3.id), ConstraintSetHelper.createAnchor(END, 0)));
                unit = Unit.INSTANCE;
                break;
            case 5:
                ViewIdHolder it4 = (ViewIdHolder) obj;
                it4.setWidth(-2);
                it4.setHeight(-2);
                // Differs from case 4 only in the TOP offset, 88 × density, e.g. 176 pixels at
                // density 2.
                constraints.applyConstraints(new ConstraintConnection(ConstraintSetHelper.createAnchor(TOP, it4.id), ConstraintSetHelper.createAnchor(TOP, 0), (int) (ScreenMetrics.displayMetrics.density * 88)), new ReceiverFilter(ConstraintSetHelper.createAnchor(START, it4.id), ConstraintSetHelper.createAnchor(START, 0)), new ReceiverFilter(ConstraintSetHelper.createAnchor(END, it4.id), ConstraintSetHelper.createAnchor(END, 0)));
                unit = Unit.INSTANCE;
                break;
            default:
                ViewIdHolder it5 = (ViewIdHolder) obj;
                // RoundaboutDimensions.viewSize is used for both sides as is, with no density
                // scaling in this method.
                it5.setWidth(RoundaboutDimensions.viewSize);
                it5.setHeight(RoundaboutDimensions.viewSize);
                // Pairs TOP and START rather than TOP and END, each with a 12 × density offset.
                constraints.applyConstraints(new ConstraintConnection(ConstraintSetHelper.createAnchor(TOP, it5.id), ConstraintSetHelper.createAnchor(TOP, 0), (int) (ScreenMetrics.displayMetrics.density * 12)), new ConstraintConnection(ConstraintSetHelper.createAnchor(START, it5.id), ConstraintSetHelper.createAnchor(START, 0), (int) (ScreenMetrics.displayMetrics.density * 12)));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
