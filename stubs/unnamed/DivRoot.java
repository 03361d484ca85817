// Stand-in for the layout renderer library's layout data (its root entries, one for each state) (the renderer library copy is not rebuilt).
package unnamed;

import java.util.List;

public final class DivRoot {
    public final List<RootEntry> entries;

    public DivRoot(List<RootEntry> entries) {
        this.entries = entries;
    }
}
