/*
 * ObjectValue that wraps one SourceItem, fixed at construction.
 */
package unnamed;

public final class ItemHolder3 extends ObjectValue {
    public final SourceItem source;

    public ItemHolder3(SourceItem source) {
        this.source = source;
    }
}
