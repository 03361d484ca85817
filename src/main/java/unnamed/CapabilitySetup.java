package unnamed;

/**
 * A capability AliceController sets up on entering the active state: a Subscription holding the
 * setup's Disposable, or a Failure2.
 */
public interface CapabilitySetup {
    DeserializeResult setup();
}
