/*
 * Layout widget keeping its children in a growable array with a separate count. addChild appends,
 * doubling the array when full and ignoring null or the container itself. applyToChildren adds
 * every child to the group before asking DependencyResolver to collect each child's dependents,
 * and copyFrom rebuilds the children from a map of originals to copies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WidgetContainer extends LayoutWidget {
    public LayoutWidget[] children = new LayoutWidget[4];
    public int childCount = 0;

    public final void addChild(LayoutWidget widget) {
        if (widget != this) {
            if (widget == null) {
                return;
            }

            int required = this.childCount + 1;
            LayoutWidget[] current = this.children;
            if (required > current.length) {
                // Example: with all 4 initial slots filled, adding a fifth child copies the array
                // into 8 slots.
                current = Arrays.copyOf(current, current.length * 2);
                this.children = current;
            }

            int count = this.childCount;
            current[count] = widget;
            this.childCount = count + 1;
        }

    }

    public final void applyToChildren(int orientation, WidgetCollection group, ArrayList list) {
        int index = 0;

        for (int i = 0; i < this.childCount; ++i) {
            group.add(this.children[i]);
        }

        while (index < this.childCount) {
            DependencyResolver.collectDependents(this.children[index], orientation, list, group);
            ++index;
        }

    }

    @Override
    public void copyFrom(LayoutWidget source, HashMap map) {
        super.copyFrom(source, map);
        WidgetContainer container = (WidgetContainer) source;
        this.childCount = 0;
        int count = container.childCount;

        // children are replaced by their copies from the map
        for (int i = 0; i < count; ++i) {
            // A child missing from the map yields null, which addChild skips, so the copy can end
            // up with fewer children than the source.
            LayoutWidget copy = (LayoutWidget) map.get(container.children[i]);
            this.addChild(copy);
        }

    }
}
