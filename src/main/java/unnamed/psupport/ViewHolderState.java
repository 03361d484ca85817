// Named only by PlatformSupport.describeResult, which nothing calls: the members it uses, no body.
// Not unnamed.ViewHolderState (whose holder is an ItemHolder).
package unnamed.psupport;

public final class ViewHolderState implements RenderResult {
    public final ContentHolder holder;

    public ViewHolderState(ContentHolder holder) {
        this.holder = holder;
    }
}
