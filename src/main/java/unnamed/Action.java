package unnamed;

/**
 * A component of an offline translation package. Each lives in its own folder under the package
 * root; directoryName ends in '/', so a name can be appended directly. The id of a component is
 * its ordinal.
 */
public enum Action {
    TRNSL("mt/"),
    PDCT("predictor/"),
    DICT("dict/"),
    LANG_DETECTOR("recognizer/"),
    OCR("ocr/"),
    FIXLIST("fixlist/");

    public final String directoryName;

    Action(String directoryName) {
        this.directoryName = directoryName;
    }

    public static Action fromId(int id) {
        return values()[id];
    }

    public static int toId(Action action) {
        return action.ordinal();
    }

    /**
     * The component of a stored code, which is the ordinal plus one.
     */
    public static Action fromCode(int code) {
        return values()[code - 1];
    }
}
