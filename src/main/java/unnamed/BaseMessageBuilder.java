package unnamed;

/**
 * Base of the message builders; keeps the parameters it was built from.
 */
public abstract class BaseMessageBuilder {
    public final BuilderParams params;

    public BaseMessageBuilder(BuilderParams params) {
        this.params = params;
    }
}
