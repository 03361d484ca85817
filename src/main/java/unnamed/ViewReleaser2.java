/*
 * A Compose DisposableEffect result whose dispose call releases the held Releasable owner.
 */
package unnamed;

public final class ViewReleaser2 implements androidx.compose.runtime.DisposableEffectResult {

    public final Releasable owner;

    public ViewReleaser2(Releasable owner) {
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        this.owner.release();
    }
}
