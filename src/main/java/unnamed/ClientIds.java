/*
 * Turns a numeric client id into the screen name that an analytics event reports; several ids
 * share one name, so a name cannot be mapped back to a single id.
 */
package unnamed;

/**
 * Names of the screens ("client ids") that analytics events report as their location.
 */
public final class ClientIds {
    private ClientIds() {
    }

    /**
     * Ids 1 through 23 except 17 have a name; for example 9 falls in the 8 to 10 group and gives
     * "realtime".
     */
    public static String getClientIdName(int i2) {
        switch (i2) {
            case 1:
            case 2:
                return "translation";
            case 3:
                return "dialog";
            case 4:
            case 5:
                return "ocr";
            case 6:
            case 7:
                return "photo";
            case 8:
            case 9:
            case 10:
                return "realtime";
            case 11:
            case 14:
                return "realtime_word";
            case 12:
                return "history";
            case 13:
                return "collection";
            case 15:
                return "realtime_lite";
            case 16:
                return "doc_scanner";
            case 18:
            case 19:
                return "quick_tr";
            case 20:
            case 21:
                return "card_learn";
            case 22:
                return "homonym";
            case 23:
                return "translation_src_edit";
            default:
                // Any other id, such as 0, 17 or 24, is reported as an error and yields null, so
                // callers get a null location.
                ErrorReporter.report("Invalid clientId!");
                return null;
        }
    }
}
