package unnamed;

public final class LifecycleHolder implements fp8 {
    public final byte type;
    public final ip8 registry;
    public final ip8 lifecycle;

    /**
     * Every kind builds the same thing: one registry, already moved to ON_CREATE, stored in both
     * fields. getLifecycle returns that registry for any type.
     */
    public LifecycleHolder(byte kind) {
        type = kind;
        switch (kind) {
            case 1:
                ip8 lifecycleRegistry = new ip8(this, true);
                lifecycleRegistry.g(qo8.ON_CREATE);
                registry = lifecycleRegistry;
                lifecycle = lifecycleRegistry;
                return;
            default:
                ip8 lifecycleRegistry2 = new ip8(this, true);
                lifecycleRegistry2.g(qo8.ON_CREATE);
                registry = lifecycleRegistry2;
                lifecycle = lifecycleRegistry2;
                return;
        }
    }

    @Override
    public final so8 getLifecycle() {
        switch (type) {
            case 0:
                return lifecycle;
            default:
                return lifecycle;
        }
    }
}
