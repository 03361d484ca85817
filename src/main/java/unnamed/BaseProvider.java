package unnamed;

/**
 * Base of the providers bound to an owner (WrapperProvider passes its lifecycle owner here).
 * GUESS: the owner is only kept.
 */
public abstract class BaseProvider {
    public final ProviderOwner owner;

    public BaseProvider(ProviderOwner owner) {
        this.owner = owner;
    }
}
