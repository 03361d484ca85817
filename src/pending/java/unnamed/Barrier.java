/*
 * Constraint-layout widget placed at the outer edge of its counted children: barrierType 0 and 1
 * take the minimum or maximum of a horizontal side, 2 and 3 of a vertical side, and margin is then
 * added. resolveChildren computes that position directly once every counted child is ready, then
 * sets the dimension and the resolved flag. addToSolver turns a resolved position into fixed
 * bounds, or else writes inequality and equality rows to the LinearSolver, and it clears resolved
 * afterwards so each pass resolves afresh.
 */
package unnamed;

import java.util.HashMap;

public final class Barrier extends WidgetContainer {
    /**
     * Selects the edge: 0 is the min of side 2, 1 the max of side 4, 2 the min of side 3, 3 the
     * max of side 5; other values make getDirection return -1 and make addToSolver stop after
     * creating the anchor variables.
     */
    public int barrierType;
    /**
     * When true every child counts; when false only children that are themselves barriers are
     * measured or constrained.
     */
    public boolean allowsGoneWidgets;
    /**
     * Added to the min or max in resolveChildren and used as the row offset in addToSolver.
     */
    public int margin;
    /**
     * Set by resolveChildren, reported by isResolved and isComplete, and cleared by addToSolver
     * once its bounds are added.
     */
    public boolean resolved;

    public Barrier() {
        this.barrierType = 0;
        this.allowsGoneWidgets = true;
        this.margin = 0;
        this.resolved = false;
    }

    @Override
    public boolean isResolved() {
        return resolved;
    }

    @Override
    public boolean isComplete() {
        return resolved;
    }

    /**
     * Resolves the barrier position from its children once all of them are resolved.
     */
    public final boolean resolveChildren() {
        // First pass: types 0 and 1 need each counted child to be isResolved, types 2 and 3 need
        // isComplete; any child that fails blocks resolution.
        boolean done = true;
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget child = children[i];
            if (allowsGoneWidgets || child.isBarrier()) {
                if ((barrierType == 0 || barrierType == 1) && !child.isResolved()) {
                    done = false;
                } else if ((barrierType == 2 || barrierType == 3) && !child.isComplete()) {
                    done = false;
                }
            }
        }
        // With no children the barrier never resolves here, and addToSolver falls back to solver
        // rows.
        if (done && childCount > 0) {
            int tempValue = 0;
            boolean valueSet = false;
            for (int i = 0; i < childCount; i++) {
                ConstraintWidget child = children[i];
                if (!(allowsGoneWidgets || child.isBarrier())) {
                    continue;
                }
                // The first counted child seeds tempValue so the min or max never compares against
                // the initial 0; e.g. type 0 with side values 40 and 25 seeds 40 and ends at 25,
                // and margin 8 then gives 33.
                if (!valueSet) {
                    if (barrierType == 0) {
                        tempValue = child.getSide(2).getValue();
                    } else if (barrierType == 1) {
                        tempValue = child.getSide(4).getValue();
                    } else if (barrierType == 2) {
                        tempValue = child.getSide(3).getValue();
                    } else if (barrierType == 3) {
                        tempValue = child.getSide(5).getValue();
                    }
                    valueSet = true;
                }
                if (barrierType == 0) {
                    tempValue = Math.min(tempValue, child.getSide(2).getValue());
                } else if (barrierType == 1) {
                    tempValue = Math.max(tempValue, child.getSide(4).getValue());
                } else if (barrierType == 2) {
                    tempValue = Math.min(tempValue, child.getSide(3).getValue());
                } else if (barrierType == 3) {
                    tempValue = Math.max(tempValue, child.getSide(5).getValue());
                }
            }
            tempValue = tempValue + margin;
            // The same value is passed twice, pinning both arguments of the dimension to one
            // position on the barrier's axis.
            if (barrierType == 0 || barrierType == 1) {
                setHorizontalDimension(tempValue, tempValue);
            } else {
                setVerticalDimension(tempValue, tempValue);
            }
            resolved = true;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Get the direction of the barrier
     *
     * @return 0 for barrier types 0 and 1, 1 for types 2 and 3, otherwise -1
     */
    public final int getDirection() {
        if (barrierType == 0 || barrierType == 1) {
            return 0;
        }
        if (barrierType == 2 || barrierType == 3) {
            return 1;
        }
        return -1;
    }

    /**
     * Add this widget to the solver
     *
     * @param system the solver we want to add the widget to
     */
    @Override
    public final void addToSolver(LinearSolver system, boolean optimize) {
        // Reorders anchors so that indexes 0 to 3 are left, right, top and bottom, matching
        // barrierType; anchors[barrierType] is then the barrier's own edge.
        anchors[0] = left;
        anchors[2] = top;
        anchors[1] = right;
        anchors[3] = bottom;
        // Every anchor gets a solver variable before the type check, so even an out-of-range type
        // leaves these variables created.
        for (int i = 0; i < anchors.length; i++) {
            LayoutAnchor anchor = anchors[i];
            anchor.solverVariable = system.createObjectVariable(anchor);
        }
        if (barrierType < 0 || barrierType >= 4) {
            return;
        }
        LayoutAnchor barrierAnchor = anchors[barrierType];
        if (!resolved) {
            resolveChildren();
        }
        if (resolved) {
            // Clearing the flag forces the next addToSolver call to recompute from the children
            // instead of reusing this position.
            resolved = false;
            // Both edges on the barrier's axis get horizontalBound or verticalBound as their
            // bound, and no per-child rows are added.
            if (barrierType == 0 || barrierType == 1) {
                system.addBound(left.solverVariable, horizontalBound);
                system.addBound(right.solverVariable, horizontalBound);
            } else if (barrierType == 2 || barrierType == 3) {
                system.addBound(top.solverVariable, verticalBound);
                system.addBound(bottom.solverVariable, verticalBound);
            }
        } else {
            // inferRight becomes true when any counted child is MATCH_CONSTRAINT on the barrier's
            // axis with both of its edges on that axis connected.
            boolean inferRight = false;
            for (int i = 0; i < childCount; i++) {
                ConstraintWidget widget = children[i];
                if (allowsGoneWidgets || widget.isBarrier()) {
                    if (barrierType == 0 || barrierType == 1) {
                        if (widget.dimensionBehaviours[0] == DimensionBehaviour.MATCH_CONSTRAINT
                                && widget.left.target != null && widget.right.target != null) {
                            inferRight = true;
                            break;
                        }
                    } else if (barrierType == 2 || barrierType == 3) {
                        if (widget.dimensionBehaviours[1] == DimensionBehaviour.MATCH_CONSTRAINT
                                && widget.top.target != null && widget.bottom.target != null) {
                            inferRight = true;
                            break;
                        }
                    }
                }
            }
            boolean hasHorizontalDeps = left.hasConnectedDependents() || right.hasConnectedDependents();
            boolean hasVerticalDeps = top.hasConnectedDependents() || bottom.hasConnectedDependents();
            boolean assumeVertical = false;
            // Only without such a child, and when the barrier's edges on its axis have connected
            // dependents, is assumeVertical set, which raises the per-child equality strength from
            // 4 to 5.
            if (!inferRight) {
                if (barrierType == 0 && hasHorizontalDeps) {
                    assumeVertical = true;
                } else if (barrierType == 2 && hasVerticalDeps) {
                    assumeVertical = true;
                } else if (barrierType == 1 && hasHorizontalDeps) {
                    assumeVertical = true;
                } else if (barrierType == 3 && hasVerticalDeps) {
                    assumeVertical = true;
                }
            }
            int strength = (assumeVertical) ? 5 : 4;
            for (int i = 0; i < childCount; i++) {
                ConstraintWidget child = children[i];
                if (!(allowsGoneWidgets || child.isBarrier())) {
                    continue;
                }
                // A fresh object variable replaces whatever variable the child's anchor on the
                // barrier side held before.
                SolverVariable barrierVariable = system.createObjectVariable(child.anchors[barrierType]);
                LayoutAnchor childAnchor = child.anchors[barrierType];
                childAnchor.solverVariable = barrierVariable;
                int adjust;
                // When the child's anchor targets this barrier, its fallbackMargin shifts the
                // offset; otherwise the shift is 0.
                if (childAnchor.target != null && childAnchor.target.owner == this) {
                    adjust = childAnchor.fallbackMargin;
                } else {
                    adjust = 0;
                }
                // Minimum types 0 and 2 get a lower-than row at offset margin - adjust, maximum
                // types 1 and 3 a greater-than row at margin + adjust, each with a zero-strength
                // slack; with margin 8 and adjust 3 these offsets are 5 and 11.
                if (barrierType == 0 || barrierType == 2) {
                    SolverRow row = system.createRow();
                    SolverVariable slack = system.createSlackVariable();
                    slack.strength = 0;
                    row.createRowLowerThan(barrierAnchor.solverVariable, barrierVariable, slack, margin - adjust);
                    system.addConstraint(row);
                } else {
                    SolverRow row = system.createRow();
                    SolverVariable slack = system.createSlackVariable();
                    slack.strength = 0;
                    row.createRowGreaterThan(barrierAnchor.solverVariable, barrierVariable, slack, margin + adjust);
                    system.addConstraint(row);
                }
                // Each counted child also gets an equality at the chosen strength, always with
                // offset margin + adjust.
                system.addEquality(barrierAnchor.solverVariable, barrierVariable, margin + adjust, strength);
            }
            // Ties the barrier's other edge to its own edge at strength 8, and adds two weaker
            // equalities to the parent's edges at strengths 4 and 0.
            if (barrierType == 0) {
                system.addEquality(right.solverVariable, left.solverVariable, 0, 8);
                system.addEquality(left.solverVariable, parent.right.solverVariable, 0, 4);
                system.addEquality(left.solverVariable, parent.left.solverVariable, 0, 0);
            } else if (barrierType == 1) {
                system.addEquality(left.solverVariable, right.solverVariable, 0, 8);
                system.addEquality(left.solverVariable, parent.left.solverVariable, 0, 4);
                system.addEquality(left.solverVariable, parent.right.solverVariable, 0, 0);
            } else if (barrierType == 2) {
                system.addEquality(bottom.solverVariable, top.solverVariable, 0, 8);
                system.addEquality(top.solverVariable, parent.bottom.solverVariable, 0, 4);
                system.addEquality(top.solverVariable, parent.top.solverVariable, 0, 0);
            } else if (barrierType == 3) {
                system.addEquality(top.solverVariable, bottom.solverVariable, 0, 8);
                system.addEquality(top.solverVariable, parent.top.solverVariable, 0, 4);
                system.addEquality(top.solverVariable, parent.bottom.solverVariable, 0, 0);
            }
        }
    }

    @Override
    public final boolean isBarrier() {
        return true;
    }

    @Override
    public final void copyFrom(ConstraintWidget src, HashMap map) {
        // Copies type, allowsGoneWidgets and margin but not resolved; src must be a Barrier or the
        // cast throws ClassCastException.
        super.copyFrom(src, map);
        Barrier b = (Barrier) src;
        this.barrierType = b.barrierType;
        this.allowsGoneWidgets = b.allowsGoneWidgets;
        this.margin = b.margin;
    }

    @Override
    public final String toString() {
        String representation = "[Barrier] " + debugName + " {";
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget child = children[i];
            if (i > 0) {
                representation += ", ";
            }
            representation += "" + child.debugName;
        }
        representation += "}";
        return representation;
    }
}
