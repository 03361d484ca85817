package unnamed;

import java.util.List;

/**
 * The content of a dictionary section that the word inflection card draws in Compose: its column
 * headers and its rows. (Other callers use this name for Compose content lambdas: another
 * meaning, not served here.)
 */
public final class ComposeContent {
    public final List columns;
    public final List rows;

    public ComposeContent(List columns, List rows) {
        this.columns = columns;
        this.rows = rows;
    }
}
