package unnamed;

import java.util.List;

/**
 * A select element: the options the user picks one from.
 */
public final class SelectDiv {
    public final List options;

    public SelectDiv(List options) {
        this.options = options;
    }
}
