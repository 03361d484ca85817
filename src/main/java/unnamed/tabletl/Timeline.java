package unnamed.tabletl;

import java.util.List;

import unnamed.Highlight;

/**
 * One timeline row of a table: its ticks (Tick items) and an optional highlighted span.
 */
public final class Timeline {
    public final List ticks;
    public final Highlight highlight;

    public Timeline(List ticks, Highlight highlight) {
        this.ticks = ticks;
        this.highlight = highlight;
    }
}
