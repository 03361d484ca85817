package unnamed;

/** Base of the wrappers that hand everything on to one target. */
public abstract class WrapperBase {
    public final WrapperTarget target;

    protected WrapperBase(WrapperTarget target) {
        this.target = target;
    }
}
