package unnamed;

/**
 * Gives the app's ucid, the user id that every analytics event carries under "ucid".
 */
public interface UcidProvider {
    String getUcid();
}
