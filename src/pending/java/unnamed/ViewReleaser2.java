package unnamed;

public final class ViewReleaser2 implements DisposeHandle {

    public final Releasable owner;

    public ViewReleaser2(Releasable owner) {
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        this.owner.release();
    }
}
