// Stand-in for the voice assistant (quark) SDK's capability registration status (the SDK is not in the tree): registered with its capability, or not.
package unnamed;

public abstract class RegistrationStatus implements Capability {
    public static final RegistrationStatus NotRegistered = new RegistrationStatus() {
        @Override
        public String toString() {
            return "NotRegistered";
        }
    };

    private RegistrationStatus() {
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
