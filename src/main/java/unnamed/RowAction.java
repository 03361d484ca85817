package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The optional trailing action of a labelled row (MediaComposeUtils.renderLabeledRow): when present the row
 * ends in a text button that runs onClick; LabeledRowActionContent draws the button's content from it.
 */
public final class RowAction {
    public final Function0 onClick;

    public RowAction(Function0 onClick) {
        this.onClick = onClick;
    }
}
