/*
 * Resolves integer positions in a dependency graph. A node waits until all its dependencies are
 * resolved. It then takes its only non-offset target's value plus a scaled offset, and resolve
 * passes the change on to each dependent. Nodes marked isFinal hand off to their owner instead.
 * reset clears the links and the resolution so the node can be reused.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class DependencyNode implements ResolutionContext {
    public final ArrayList dependencies = new ArrayList<>();
    public final ArrayList dependents = new ArrayList<>();
    /**
     * Scales offsetNode's resolved value into resolvedOffset; reset leaves it unchanged.
     */
    public int multiplier = 1;
    public OffsetNode offsetNode = null;
    public WidgetRun parent = null;
    public int scale = 1;
    public final WidgetRun owner;
    public boolean resolved = false;
    public int resolvedValue;
    /**
     * Added to the target's value; keeps its previous value when there is no offsetNode.
     */
    public int resolvedOffset;
    public boolean notified = false;
    public boolean isFinal = false;

    public DependencyNode(WidgetRun widgetRun) {
        this.owner = widgetRun;
    }

    @Override // unnamed.ResolutionContext
    public final void onDependencyChanged(ResolutionContext resolutionContext) {
        // Returns early while any dependency is unresolved, so notifications received before then
        // do nothing.
        Iterator it = this.dependencies.iterator();
        while (it.hasNext()) {
            if (!((DependencyNode) it.next()).resolved) {
                return;
            }
        }
        this.notified = true;
        ResolutionContext resolutionContext2 = this.parent;
        if (resolutionContext2 != null) {
            resolutionContext2.onDependencyChanged(this);
        }
        if (this.isFinal) {
            this.owner.onDependencyChanged(this);
            return;
        }
        Iterator it2 = this.dependencies.iterator();
        DependencyNode dependencyNode = null;
        int count = 0;
        while (it2.hasNext()) {
            DependencyNode dependencyNode2 = (DependencyNode) it2.next();
            if (!(dependencyNode2 instanceof OffsetNode)) {
                count++;
                dependencyNode = dependencyNode2;
            }
        }
        // a single resolved target (offset nodes excluded) determines this node's value
        if (dependencyNode != null && count == 1 && dependencyNode.resolved) {
            // For example, target 100, offsetNode 8 and multiplier -1 give resolvedOffset -8 and
            // resolve(92). An unresolved offsetNode makes the node wait.
            OffsetNode offsetNode = this.offsetNode;
            if (offsetNode != null) {
                if (!offsetNode.resolved) {
                    return;
                } else {
                    this.resolvedOffset = this.multiplier * offsetNode.resolvedValue;
                }
            }
            resolve(dependencyNode.resolvedValue + this.resolvedOffset);
        }
        ResolutionContext resolutionContext3 = this.parent;
        if (resolutionContext3 != null) {
            resolutionContext3.onDependencyChanged(this);
        }
    }

    /**
     * A dependent added after resolution is notified at once.
     */
    public final void addDependent(WidgetRun widgetRun) {
        this.dependents.add(widgetRun);
        if (this.resolved) {
            widgetRun.onDependencyChanged(widgetRun);
        }
    }

    public final void reset() {
        this.dependencies.clear();
        this.dependents.clear();
        this.resolved = false;
        this.resolvedValue = 0;
        this.notified = false;
        this.isFinal = false;
    }

    /**
     * The first call wins; later calls are ignored until reset.
     */
    public void resolve(int value) {
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.resolvedValue = value;
        Iterator it = this.dependents.iterator();
        while (it.hasNext()) {
            ResolutionContext resolutionContext = (ResolutionContext) it.next();
            resolutionContext.onDependencyChanged(resolutionContext);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Shows the owner's debug name, the anchor name for scale, the value or "unresolved", and
        // the dependency (t) and dependent (d) counts.
        return new StringBuilder().append(this.owner.widget.debugName).append(":").append(CollectionEnumMappings.constraintAnchorName(this.scale)).append("(")
                .append(this.resolved ? (Object) Integer.valueOf(this.resolvedValue) : "unresolved").append(") <t=").append(this.dependencies.size()).append(":d=")
                .append(this.dependents.size()).append(">").toString();
    }
}
