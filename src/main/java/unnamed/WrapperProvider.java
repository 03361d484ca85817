/*
 * BaseProvider subclass passing its ProviderOwner straight to the superclass constructor.
 */
package unnamed;

public final class WrapperProvider extends BaseProvider {
    public WrapperProvider(ProviderOwner lifecycleOwner) {
        super(lifecycleOwner);
    }
}
