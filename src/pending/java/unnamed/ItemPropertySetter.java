/*
 * Forwards property writes to the inherited target, treated as a NodeSource, and runs ensureReady
 * first each time.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemPropertySetter
        extends DelegateBase
        implements MessageLiteOrBuilder {

    public ItemPropertySetter(OwnerHandle handle) {
        super(handle);
    }

    public final void setIndex(int number) {
        // ensureReady runs before target is read in every setter, and new setters should keep that
        // order.
        ensureReady();
        ((NodeSource) target).setIndex(number);
    }

    public final void setName(String str) {
        ensureReady();
        ((NodeSource) target).setName(str);
    }

    public final void setLabel(String str) {
        ensureReady();
        ((NodeSource) target).setLabel(str);
    }

    public final void setHint(String str) {
        ensureReady();
        ((NodeSource) target).setHint(str);
    }

    public final void setIconUrl(String str) {
        ensureReady();
        ((NodeSource) target).setIconUrl(str);
    }
}
