/*
 * Creates SignIn.API once at class load from a d50 builder and kbi options. The profile and email
 * Scope objects are created but not kept.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class SignInConstants {
    public static final kbi API_OPTIONS;
    public static final ConfigEntry2 API;

    static {
        d50 builder = new d50();
        API_OPTIONS = new kbi((byte) 0);
        new Scope(1, "profile");
        new Scope(1, "email");
        API = new ConfigEntry2("SignIn.API", API_OPTIONS, builder);
    }
}
