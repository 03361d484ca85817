// Stand-in for the ads SDK's feedback asset value (its internals): the feedback menu entries a native ad carries.
package unnamed;

import java.util.ArrayList;

public final class FeedbackAssetValue implements BindState {
    /** The menu entries (TitledLink), in the order the feedback menu lists them. */
    public final ArrayList items;

    public FeedbackAssetValue(ArrayList items) {
        this.items = items;
    }
}
