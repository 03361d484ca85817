/*
 * Runnable that fails its ConnectionOwner in one of two ways, chosen by type. Type 0 fails it with
 * a binding timeout only if the owner is still in state 1, checked under the owner's lock. Any
 * other type fails it as disconnected without taking the lock.
 */
package unnamed;

public final class ServiceConnectionTask implements Runnable {
    public final byte type;
    public final ConnectionOwner owner;

    public ServiceConnectionTask(ConnectionOwner owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ConnectionOwner owner = this.owner;
                synchronized (owner) {
                    if (owner.state == 1) {
                        owner.fail("Timed out while binding");
                    }
                }
                return;
            }
            default: {
                this.owner.fail("Service disconnected");
                return;
            }
        }
    }
}
