// Stand-in for the voice assistant (quark) SDK's capability registration status (the SDK is not in the tree): registered with its capability, or not.
package unnamed;

public abstract class RegistrationStatus implements Capability {
    /**
     * The status of an id no registered capability has: the one CapabilityNotFound (also read as
     * CapabilityNotFound.INSTANCE; made here so neither class's initialisation waits on the other's).
     */
    public static final RegistrationStatus NotRegistered = new CapabilityNotFound();
    public static final RegistrationStatus INSTANCE = NotRegistered;

    RegistrationStatus() {
    }

    public static final class Registered extends RegistrationStatus {
        public final Object capability;

        public Registered(Object capability) {
            this.capability = capability;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof Registered && capability.equals(((Registered) obj).capability);
        }

        @Override
        public int hashCode() {
            return capability.hashCode();
        }
    }
}
