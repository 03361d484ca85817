package unnamed;

import androidx.work.WorkManager;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers chosen by kind. Kind 2 gives the work manager of an ImageUploader's context,
 * which enqueues its deferred uploads.
 */
public final class ClientInitializer implements Function0 {
    public final Object owner;
    public final byte kind;

    public ClientInitializer(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 2) {
            return WorkManager.getInstance(((ImageUploader) this.owner).context);
        }
        throw new IllegalStateException("ClientInitializer kind " + this.kind + " is not in this tree");
    }
}
