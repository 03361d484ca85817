// Named only by MediaComposeUtils code that nothing the start calls: the members it uses, no body.
package unnamed.mcuparts;

import unnamed.RowAction;

public final class LabeledRowActionContent {
    public LabeledRowActionContent(RowAction action, byte kind) {
    }
}
