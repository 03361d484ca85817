/*
 * Fixed set of ten named argument keys, each an ExperimentKey created from a string name and
 * shared as a static constant, so callers refer to one instance per name.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.flags.experiments.ExperimentKey;

public final class ArgumentKey extends ExperimentKey {
    public static final ArgumentKey clientId = new ArgumentKey("client_id");
    /**
     * Spellings mix hyphens and underscores, as in device-name beside client_id, so keep each name
     * exactly as written when adding or changing a key.
     */
    public static final ArgumentKey deviceName = new ArgumentKey("device-name");
    public static final ArgumentKey locationId = new ArgumentKey("location_id");
    public static final ArgumentKey extra = new ArgumentKey("extra");
    public static final ArgumentKey extraTag = new ArgumentKey("extra_tag");
    public static final ArgumentKey pushCode = new ArgumentKey("push_code");
    public static final ArgumentKey pushId = new ArgumentKey("push_id");
    public static final ArgumentKey qrPath = new ArgumentKey("qr_path");
    public static final ArgumentKey stashValue = new ArgumentKey("stash-value");
    public static final ArgumentKey tokenValue = new ArgumentKey("token-value");

    public ArgumentKey(String str) {
        super(str);
    }
}
