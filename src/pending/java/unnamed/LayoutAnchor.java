/*
 * An anchor belongs to one widget and has one type, and it may point to a target anchor. connect
 * and disconnect keep the target's dependents set in step, so each anchor knows both what it
 * attaches to and which anchors attach to it. getResolvedMargin gives the margin for a connection
 * and swaps in the gone margin when the target's owner has visibility 8. A separate margin set by
 * setMargin is read through getMargin. Types are compared both as raw numbers and through
 * Analytics.ordinal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class LayoutAnchor {
    public int connectionMargin = 0;
    /**
     * Integer.MIN_VALUE means no gone margin has been given.
     */
    public int goneMargin = Integer.MIN_VALUE;
    public final ConstraintWidget owner;
    public final int type;
    public LayoutAnchor target;
    /**
     * The anchors whose target is this one; the field is null rather than empty when there are
     * none.
     */
    public HashSet dependents = null;
    public int margin;
    public SolverVariable solverVariable;
    public boolean hasMargin;

    public LayoutAnchor(ConstraintWidget owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    public final void connectTo(LayoutAnchor anchor) {
        this.connect(anchor, 0, Integer.MIN_VALUE, false);
    }

    /**
     * A null anchor disconnects and still reports success. forced skips the compatibility check,
     * and a false result leaves this anchor unchanged.
     */
    public final boolean connect(LayoutAnchor anchor, int newMargin, int newGoneMargin, boolean forced) {
        if (anchor == null) {
            this.disconnect();
            return true;
        }
        if (!forced && !this.canConnectTo(anchor)) {
            return false;
        }
        this.target = anchor;
        // The set is created on first use, so a target's dependents stay null until something
        // connects to it.
        if (anchor.dependents == null) {
            this.target.dependents = new HashSet();
        }
        HashSet hashSet = this.target.dependents;
        if (hashSet != null) {
            hashSet.add(this);
        }
        this.connectionMargin = newMargin;
        this.goneMargin = newGoneMargin;
        return true;
    }

    /**
     * Each dependent's owner widget is passed to Grouping.findDependents with the same
     * orientation, list and group.
     */
    public final void addDependentsTo(int orientation, WidgetGroup group, ArrayList list) {
        HashSet hashSet = this.dependents;
        if (hashSet != null) {
            for (LayoutAnchor anchor : (HashSet<LayoutAnchor>) hashSet) {
                Grouping.findDependents(anchor.owner, orientation, list, group);
            }
        }
    }

    public final int getMargin() {
        if (this.hasMargin) {
            return this.margin;
        }
        return 0;
    }

    public final int getResolvedMargin() {
        LayoutAnchor anchor;
        // A widget with visibility 8 contributes no margin at all. Otherwise, with connection
        // margin 8 and gone margin 16, the result is 16 when the target's owner has visibility 8,
        // else 8.
        if (this.owner.mVisibility == 8) {
            return 0;
        }
        int gone = this.goneMargin;
        if (gone != Integer.MIN_VALUE && (anchor = this.target) != null && anchor.owner.mVisibility == 8) {
            return gone;
        }
        return this.connectionMargin;
    }

    public final LayoutAnchor getSideAnchor() {
        // Ordinals 1 to 4 return the owner's mRight, mBottom, mLeft and mTop anchors, and ordinals
        // 0 and 5 to 8 return null. Any other ordinal goes to ErrorReporter.unexpectedValue.
        switch (Analytics.ordinal(this.type)) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8: {
                return null;
            }
            case 1: {
                return this.owner.mRight;
            }
            case 2: {
                return this.owner.mBottom;
            }
            case 3: {
                return this.owner.mLeft;
            }
            case 4: {
                return this.owner.mTop;
            }
        }
        ErrorReporter.unexpectedValue(Analytics.nameOf(this.type));
        return null;
    }

    public final boolean hasConnectedDependents() {
        HashSet hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        for (LayoutAnchor anchor : (HashSet<LayoutAnchor>) hashSet) {
            // Returns true as soon as one dependent's side anchor has a target.
            if (!anchor.getSideAnchor().isConnected()) continue;
            return true;
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    public final boolean canConnectTo(LayoutAnchor layoutAnchor) {
        int ownType;
        if (layoutAnchor == null) {
            return false;
        }
        ConstraintWidget targetOwner = layoutAnchor.owner;
        int targetType = layoutAnchor.type;
        // Anchors of equal type may always connect, except type 6, where both owners must report
        // hasBaseline.
        if (targetType == (ownType = this.type)) {
            if (ownType == 6) {
                if (layoutAnchor.owner.hasBaseline && this.owner.hasBaseline) {
                    return true;
                }
                return false;
            }
            return true;
        }
        switch (Analytics.ordinal(ownType)) {
            default: {
                ErrorReporter.unexpectedValue(Analytics.nameOf(ownType));
                return false;
            }
            case 0: 
            case 7: 
            case 8: {
                return false;
            }
            case 5: {
                if (targetType != 2 && targetType != 4) {
                    return true;
                }
                return false;
            }
            case 6: {
                if (targetType != 6 && targetType != 8 && targetType != 9) {
                    return true;
                }
                return false;
            }
            case 1: 
            case 3: {
                // For ordinals 1 and 3 only targets of type 2 or 4 are allowed, and a Guideline
                // owner also accepts type 8. Ordinals 2 and 4 follow the same pattern with types
                // 3, 5 and 9.
                boolean matchingSide = targetType == 2 || targetType == 4;
                if (targetOwner instanceof Guideline) {
                    if (!matchingSide && targetType != 8) {
                        return false;
                    }
                    return true;
                }
                return matchingSide;
            }
            case 2: 
            case 4: {
                boolean matchingSide = targetType == 3 || targetType == 5;
                if (targetOwner instanceof Guideline) {
                    if (!matchingSide && targetType != 9) {
                        return false;
                    }
                    return true;
                }
                return matchingSide;
            }
        }
    }

    public final void disconnect() {
        LayoutAnchor anchor = this.target;
        if (anchor != null) {
            HashSet hashSet = anchor.dependents;
            if (hashSet != null) {
                // The target forgets this anchor and drops its set once it is empty, keeping the
                // null-when-empty rule.
                hashSet.remove(this);
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        // All margins return to their constructor defaults, including the gone-margin sentinel.
        this.dependents = null;
        this.target = null;
        this.connectionMargin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.hasMargin = false;
        this.margin = 0;
    }

    public final void ensureSolverVariable() {
        SolverVariable variable = this.solverVariable;
        // The variable is created once and afterwards reset in place rather than replaced.
        if (variable == null) {
            this.solverVariable = new SolverVariable(1);
        } else {
            variable.reset();
        }
    }

    public final void setMargin(int value) {
        this.margin = value;
        this.hasMargin = true;
    }

    @Override
    public final String toString() {
        return this.owner.mDebugName + ":" + Analytics.nameOf(this.type);
    }
}
