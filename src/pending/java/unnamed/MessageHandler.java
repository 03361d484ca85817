/*
 * A Compose function object that renders through DivViewUtils.ShowSwitchRow. It passes the six
 * stored values in field order plus a derived flags value, then returns Unit. The values are fixed
 * at construction, so every invoke reuses the same arguments.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Expects a Composer as the first argument; the second argument is not read.
 */
public final class MessageHandler implements kotlin.jvm.functions.Function2 {
    public final boolean isOffline;
    public final boolean isRetry;
    public final Function0 config;
    public final Modifier session;
    public final boolean isPremium;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl callbacks;
    public final int flags;



    public MessageHandler(boolean isPremium, boolean isOffline, Function0 supplier, Modifier modifier, boolean isRetry, androidx.compose.runtime.internal.ComposableLambdaImpl callbacks, int flags) {
        this.isOffline = isPremium;
        this.isRetry = isOffline;
        this.config = supplier;
        this.session = modifier;
        this.isPremium = isRetry;
        this.callbacks = callbacks;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sets the lowest bit of the stored flags before mixing; for example, 6 becomes 7 and 7
        // stays 7.
        int i2 = AndroidUtils.mixBits(this.flags | 1);
        DivViewUtils.ShowSwitchRow(this.isOffline, this.isRetry, this.config, this.session, this.isPremium, this.callbacks, (Composer)obj, i2);
        return Unit.INSTANCE;
    }
}
