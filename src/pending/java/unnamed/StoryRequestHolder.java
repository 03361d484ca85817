package unnamed;

/**
 * Adds no behaviour of its own. Everything comes from DelegateBase.
 */
public final class StoryRequestHolder extends DelegateBase implements OwnerListener {

    public StoryRequestHolder(DelegateArgs args) {
        super(args);
    }
}
