/*
 * AbstractProvider subclass that keeps the EventPayload given to its constructor in the public
 * field provider.
 */
package unnamed;

public final class ProviderHolder3 extends AbstractProvider {
    public final EventPayload provider;

    public ProviderHolder3(EventPayload payload) {
        this.provider = payload;
    }
}
