package unnamed;

import android.view.View;
import android.view.ViewStub;

/**
 * A view inflated from a ViewStub on first use: the stub with id stubId is looked up under root,
 * given layoutId as its layout and inflated, and the inflated view is kept from then on.
 */
public abstract class StubView extends ViewHolderBase {
    public final View root;
    public final int stubId;
    public final int layoutId;

    public StubView(View root, int stubId, int layoutId) {
        this.root = root;
        this.stubId = stubId;
        this.layoutId = layoutId;
    }

    @Override
    public final View createView() {
        ViewStub stub = (ViewStub) this.root.findViewById(this.stubId);
        stub.setLayoutResource(this.layoutId);
        return stub.inflate();
    }
}
