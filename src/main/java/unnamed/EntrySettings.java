package unnamed;

import com.google.android.gms.common.api.Api;

/**
 * The client builder an API entry (ConfigEntry2, the app's copy of play-services' Api) carries
 * beside its name; the sign-in entry passes its options builder here.
 */
public abstract class EntrySettings extends Api.AbstractClientBuilder {
}
