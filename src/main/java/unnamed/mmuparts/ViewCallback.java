// Named only by MediaMetadataUtils code that nothing the start calls: the members it uses, no body.
package unnamed.mmuparts;

public final class ViewCallback {
    public ViewCallback(ViewHost viewHost, byte kind) {
    }
}
