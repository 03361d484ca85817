/*
 * Guideline-like widget with one anchor tied to its parent. Orientation 0 uses the top anchor and
 * lays out as a line at a y position across the parent's width; orientation 1 uses the left anchor
 * and lays out as a line at an x position down the parent's height. addConstraints positions the
 * anchor by startMargin, else endMargin, else dimensionRatio, each -1 meaning unset. A value set
 * through setAnchorValue overrides that until the next addConstraints uses it. applySolverResult
 * then reads the solved value back into x or y.
 */
package unnamed;

import java.util.HashMap;

public final class GuidelineWidget extends ConstraintWidget {
    /**
     * -1 means unset; it is used only when both margins are -1.
     */
    public float dimensionRatio = -1.0f;
    public int endMargin = -1;
    public int orientation = 0;
    public LayoutAnchor anchor;
    /**
     * Set by setAnchorValue and cleared by addConstraints once the fixed value has been applied;
     * until then the widget reports itself resolved both ways.
     */
    public boolean anchorChanged;
    public int startMargin = -1;

    public GuidelineWidget() {
        // Starts with orientation 0, so the top anchor is the only anchor and every slot of
        // anchorArray points at it.
        LayoutAnchor layoutAnchor = topAnchor;
        this.anchor = layoutAnchor;
        this.anchors.clear();
        this.anchors.add(this.anchor);
        int length = this.anchorArray.length;
        for (int i = 0; i < length; i++) {
            this.anchorArray[i] = this.anchor;
        }
    }

    @Override
    public final boolean isHorizontallyResolved() {
        return this.anchorChanged;
    }

    @Override
    public final boolean isVerticallyResolved() {
        return this.anchorChanged;
    }

    @Override
    public final void applySolverResult(ConstraintSolver solver, boolean optimized) {
        // Without a parent neither position nor size is changed.
        if (this.parent != null) {
            int value = ConstraintSolver.getValue(this.anchor);
            if (this.orientation == 1) {
                this.x = value;
                this.y = 0;
                setHeight(this.parent.getHeight());
                setWidth(0);
                return;
            }
            this.x = 0;
            this.y = value;
            setWidth(this.parent.getWidth());
            setHeight(0);
        }
    }

    public final void setAnchorValue(int value) {
        this.anchor.setMargin(value);
        this.anchorChanged = true;
    }

    /**
     * Only a real change rebuilds the anchor lists; 1 selects the left anchor and any other value
     * the top anchor.
     */
    public final void setOrientation(int orientation) {
        if (this.orientation != orientation) {
            this.orientation = orientation;
            this.anchors.clear();
            LayoutAnchor layoutAnchor = this.orientation == 1 ? leftAnchor : topAnchor;
            this.anchor = layoutAnchor;
            this.anchors.add(layoutAnchor);
            int length = this.anchorArray.length;
            for (int i = 0; i < length; i++) {
                this.anchorArray[i] = this.anchor;
            }
        }
    }

    @Override
    public final void addConstraints(ConstraintSolver solver, boolean optimized) {
        boolean parentWraps;
        LayoutAnchor endAnchor;
        LayoutAnchor startAnchor;
        LayoutAnchor verticalStart;
        LayoutAnchor verticalEnd;
        ConstraintWidget widget = this.parent;
        if (widget != null) {
            WidgetContainer container = (WidgetContainer) widget;
            // Parent anchors 2 and 4 and sizeBehaviours[0] serve orientation 1; orientation 0
            // replaces them with anchors 3 and 5 and sizeBehaviours[1].
            LayoutAnchor horizontalStart = container.getAnchor(2);
            LayoutAnchor horizontalEnd = container.getAnchor(4);
            ConstraintWidget parentWidget = this.parent;
            boolean wraps = true;
            if (parentWidget == null || parentWidget.sizeBehaviours[0] != SizeBehaviour.WRAP_CONTENT) {
                parentWraps = false;
            } else {
                parentWraps = true;
            }
            if (this.orientation == 0) {
                verticalStart = container.getAnchor(3);
                verticalEnd = container.getAnchor(5);
                ConstraintWidget currentParent = this.parent;
                if (currentParent == null || currentParent.sizeBehaviours[1] != SizeBehaviour.WRAP_CONTENT) {
                    wraps = false;
                }
                boolean verticalWraps = wraps;
                startAnchor = verticalStart;
                endAnchor = verticalEnd;
                parentWraps = verticalWraps;
            } else {
                startAnchor = horizontalStart;
                endAnchor = horizontalEnd;
            }
            // The solver places the guide unless a fixed value was set and the anchor already
            // holds a final value.
            if (!this.anchorChanged || !this.anchor.hasFinalValue) {
                int start = this.startMargin;
                if (start != -1) {
                    SolverVar guide = solver.variableFor(this.anchor);
                    // Guide = start edge + startMargin at strength 8; when the parent wraps, its
                    // end edge is kept at or past the guide so the parent grows to contain it.
                    solver.addEquality(guide, solver.variableFor(startAnchor), this.startMargin, 8);
                    if (parentWraps) {
                        solver.addAtLeast(solver.variableFor(endAnchor), guide, 0, 5);
                    }
                } else {
                    int end = this.endMargin;
                    if (end != -1) {
                        SolverVar guide = solver.variableFor(this.anchor);
                        SolverVar endVar = solver.variableFor(endAnchor);
                        // Guide = end edge - endMargin, so endMargin 16 puts it 16 before the end;
                        // when wrapping, the guide is also held between start and end.
                        solver.addEquality(guide, endVar, -end, 8);
                        if (parentWraps) {
                            solver.addAtLeast(guide, solver.variableFor(startAnchor), 0, 5);
                            solver.addAtLeast(endVar, guide, 0, 5);
                        }
                    } else {
                        float ratio = this.dimensionRatio;
                        if (ratio != -1.0f) {
                            SolverVar guide = solver.variableFor(this.anchor);
                            SolverVar endVar = solver.variableFor(endAnchor);
                            // The row gives the guide coefficient -1 and the end edge the ratio,
                            // relating the guide to that fraction of the end position; ratio 0.5
                            // with the end at 400 puts it at 200.
                            SolverRow row = solver.newRow();
                            row.terms.put(guide, -1.0f);
                            row.terms.put(endVar, ratio);
                            solver.addRow(row);
                        }
                    }
                }
            } else {
                SolverVar guide = solver.variableFor(this.anchor);
                // Fixed path: the guide takes the anchor's final value directly, and only the wrap
                // constraints are added so the parent still grows around it.
                solver.setValue(guide, this.anchor.getFinalValue());
                int start = this.startMargin;
                if (start != -1) {
                    if (parentWraps) {
                        solver.addAtLeast(solver.variableFor(endAnchor), guide, 0, 5);
                    }
                } else if (this.endMargin != -1 && parentWraps) {
                    SolverVar endVar = solver.variableFor(endAnchor);
                    solver.addAtLeast(guide, solver.variableFor(startAnchor), 0, 5);
                    solver.addAtLeast(endVar, guide, 0, 5);
                }
                // Clearing the flag sends later passes back to the margin-based path.
                this.anchorChanged = false;
            }
        }
    }

    @Override
    public final boolean canBeInBarrier() {
        return true;
    }

    @Override
    public final void copyFrom(ConstraintWidget widget, HashMap map) {
        super.copyFrom(widget, map);
        GuidelineWidget guidelineWidget = (GuidelineWidget) widget;
        this.dimensionRatio = guidelineWidget.dimensionRatio;
        this.startMargin = guidelineWidget.startMargin;
        this.endMargin = guidelineWidget.endMargin;
        // Called last so the anchor lists follow the copied orientation; if orientations already
        // match, this widget keeps its current anchor.
        setOrientation(guidelineWidget.orientation);
    }

    @Override
    public final LayoutAnchor getAnchor(int type) {
        // Orientation 1 answers for ordinals 1 and 3, orientation 0 for ordinals 2 and 4; every
        // other case gets null.
        int ordinal = Analytics.ordinal(type);
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        return null;
                    }
                } else if (this.orientation == 1) {
                    return this.anchor;
                } else {
                    return null;
                }
            }
            if (this.orientation == 0) {
                return this.anchor;
            }
            return null;
        } else if (this.orientation == 1) {
            return this.anchor;
        } else {
            return null;
        }
    }
}
