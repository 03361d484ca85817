package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazy value RequestAndProcessHelper builds for any dispatcher other than 1 and 2 (kind 12).
 * Kind 12 is ActionDispatcher5's kind 12: the helper's "ca_certificates_prefs" preferences.
 */
public final class ServiceInitializer implements Function0 {
    public final Object payload;
    public final byte kind;

    public ServiceInitializer(Object payload, byte kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 12) {
            // Mode 0 opens the preferences file as private to the app.
            return ((RequestAndProcessHelper) this.payload).context.getSharedPreferences("ca_certificates_prefs", 0);
        }
        throw new UnsupportedOperationException("ServiceInitializer kind " + this.kind + ": body not in the tree");
    }
}
