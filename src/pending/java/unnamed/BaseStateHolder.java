package unnamed;

public abstract class BaseStateHolder extends BaseViewModel {
    /**
     * Null until assigned; nothing in this class assigns it.
     */
    public AspectRatio controller = null;
}
