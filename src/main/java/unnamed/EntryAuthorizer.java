package unnamed;

import com.google.android.gms.common.api.Api;

/**
 * The client key an API entry (ConfigEntry2, the app's copy of play-services' Api) carries to
 * tell its connected client apart.
 */
public class EntryAuthorizer extends Api.AnyClientKey {
}
