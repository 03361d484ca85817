package unnamed;

/**
 * The id that a translation query carries when its caller gives none of its own (TranslateQuery's id
 * slot). Nothing in the program assigns one, so queries carry null.
 */
public final class ClientInfo {
    public static String id;

    private ClientInfo() {
    }
}
