/*
 * Supplies, on each invoke, one of three values derived from the held Context, chosen by the byte
 * fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Implementation of Function0 that provides values from a Context.
 * The kind byte determines which value is returned.
 */
public final class ContextServiceProvider implements Function0 {
    public final byte serviceKind;
    public final Context context;

    public ContextServiceProvider(Context context, byte kind) {
        this.serviceKind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        byte kind = this.serviceKind;
        Context ctx = this.context;
        // Kind 0 opens a cache under a fixed name, kind 1 delegates to ContextValueFactory, and
        // every other kind reads the SIM country ISO, giving null when the telephony service is
        // unavailable.
        switch (kind) {
            case 0:
                Object obj = ListCache.forName(ctx, "mt_photo_translation_feedback_promo_repository");
                return obj;
            case 1:
                Object obj2 = ContextValueFactory.create(ctx);
                return obj2;
            default:
                TelephonyManager tm = ctx.getSystemService(TelephonyManager.class);
                if (tm != null) {
                    return tm.getSimCountryIso();
                }
                return null;
        }
    }
}
