/*
 * Resolves a barrier's position in a constraint-layout dependency graph. buildDependencies links
 * the barrier's start node to one edge of each counted child, and makes the barrier widget's own
 * start and end nodes depend on it. Once the child nodes have values, resolveBarrierSize sets the
 * start node to the smallest or largest child edge plus the margin. applyToWidget then copies that
 * value into the widget's x or y, and clear resets the start node and the group.
 */
package unnamed;

import java.util.ArrayList;

public final class BarrierRunnable extends WidgetRun {
    /**
     * Links both directions: the barrier's start node gains the given node as a dependent, and the
     * given node records the start node as a dependency.
     */
    public final void addDependencyPair(DependencyNode dependency) {
        DependencyNode start = this.start;
        start.dependents.add(dependency);
        dependency.dependencies.add(start);
    }

    public BarrierRunnable(ConstraintWidget widget) {
        super(widget);
    }

    /**
     * Types 0 and 2 take the smallest child edge, other types the largest. Example: edges 10, 40
     * and 25 with margin 8 give 18 for type 0 and 48 for type 1. With no dependencies, min keeps
     * its -1 sentinel, so types 0 and 2 resolve to margin minus 1 and the others to the margin.
     */
    @Override
    public final void resolveBarrierSize(ResolutionContext barrier) {
        Barrier barrierWidget = (Barrier) this.widget;
        int barrierType = barrierWidget.barrierType;
        DependencyNode start = this.start;
        ArrayList dependencies = start.dependencies;
        int size = dependencies.size();
        int max = 0;
        int min = -1;
        int index = 0;
        while (index < size) {
            Object dependency = dependencies.get(index);
            index++;
            int value = ((DependencyNode) dependency).resolvedValue;
            if (min == -1 || value < min) {
                min = value;
            }
            if (max < value) {
                max = value;
            }
        }
        if (barrierType != 0 && barrierType != 2) {
            start.resolve(max + barrierWidget.margin);
            return;
        }
        start.resolve(min + barrierWidget.margin);
    }

    /**
     * Each type uses a different child edge: 0 is horizontal start, 1 horizontal end, 2 vertical
     * start, 3 vertical end, with scale set to 4 through 7 to match. Any other type marks the node
     * final but adds no links.
     */
    @Override
    public final void buildDependencies() {
        ConstraintWidget widget = this.widget;
        if (widget instanceof Barrier) {
            DependencyNode start = this.start;
            start.isFinal = true;
            ArrayList dependencies = start.dependencies;
            Barrier barrier = (Barrier) widget;
            int barrierType = barrier.barrierType;
            boolean allowsGoneWidget = barrier.allowsGoneWidget;
            int i = 0;
            // visibility 8 is a gone widget
            if (barrierType != 0) {
                if (barrierType == 1) {
                    start.scale = 5;
                    for (; i < barrier.childCount; i++) {
                        ConstraintWidget child = barrier.widgets[i];
                        // Gone children are left out unless the barrier allows them, so they do
                        // not feed the barrier's value.
                        if (allowsGoneWidget || child.visibility != 8) {
                            DependencyNode node = child.horizontalRun.end;
                            node.dependents.add(start);
                            dependencies.add(node);
                        }
                    }
                    // The barrier widget's own horizontal start and end become dependents of the
                    // barrier node, so they resolve after it.
                    this.addDependencyPair(this.widget.horizontalRun.start);
                    this.addDependencyPair(this.widget.horizontalRun.end);
                    return;
                }
                if (barrierType == 2) {
                    start.scale = 6;
                    for (; i < barrier.childCount; i++) {
                        ConstraintWidget child = barrier.widgets[i];
                        if (allowsGoneWidget || child.visibility != 8) {
                            DependencyNode node = child.verticalRun.start;
                            node.dependents.add(start);
                            dependencies.add(node);
                        }
                    }
                    this.addDependencyPair(this.widget.verticalRun.start);
                    this.addDependencyPair(this.widget.verticalRun.end);
                    return;
                }
                if (barrierType == 3) {
                    start.scale = 7;
                    for (; i < barrier.childCount; i++) {
                        ConstraintWidget child = barrier.widgets[i];
                        if (allowsGoneWidget || child.visibility != 8) {
                            DependencyNode node = child.verticalRun.end;
                            node.dependents.add(start);
                            dependencies.add(node);
                        }
                    }
                    this.addDependencyPair(this.widget.verticalRun.start);
                    this.addDependencyPair(this.widget.verticalRun.end);
                    return;
                }
            } else {
                start.scale = 4;
                for (; i < barrier.childCount; i++) {
                    ConstraintWidget child = barrier.widgets[i];
                    if (allowsGoneWidget || child.visibility != 8) {
                        DependencyNode node = child.horizontalRun.start;
                        node.dependents.add(start);
                        dependencies.add(node);
                    }
                }
                this.addDependencyPair(this.widget.horizontalRun.start);
                this.addDependencyPair(this.widget.horizontalRun.end);
            }
        }
    }

    /**
     * Types 0 and 1 write x and every other type writes y, matching the axes chosen in
     * buildDependencies.
     */
    @Override
    public final void applyToWidget() {
        ConstraintWidget widget = this.widget;
        if (widget instanceof Barrier) {
            int barrierType = ((Barrier) widget).barrierType;
            DependencyNode start = this.start;
            if (barrierType != 0 && barrierType != 1) {
                widget.y = start.resolvedValue;
                return;
            }
            widget.x = start.resolvedValue;
        }
    }

    @Override
    public final boolean canSkipSolving() {
        return false;
    }

    @Override
    public final void clear() {
        this.group = null;
        this.start.reset();
    }
}
