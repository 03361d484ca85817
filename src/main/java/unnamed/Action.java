package unnamed;

/**
 * A component of an offline translation package. Each lives in its own folder under the package
 * root; directoryName ends in '/', so a name can be appended directly. The id of a component is
 * the number its callers pass and read: 1 ocr, 2 dtctr, 3 pdct, 4 dict, 5 trnsl (the first commit's
 * migration names them so; the translation checks ask for 5, the OCR ones for 1). GUESS: 6 is the
 * fix list (the en-ru install asks for 1 and 6).
 */
public enum Action {
    TRNSL("mt/", 5),
    PDCT("predictor/", 3),
    DICT("dict/", 4),
    LANG_DETECTOR("recognizer/", 2),
    OCR("ocr/", 1),
    FIXLIST("fixlist/", 6);

    public final String directoryName;
    public final int id;

    Action(String directoryName, int id) {
        this.directoryName = directoryName;
        this.id = id;
    }

    public static Action fromId(int id) {
        for (Action action : values()) {
            if (action.id == id) {
                return action;
            }
        }
        throw new IllegalArgumentException("No offline component " + id);
    }

    public static int toId(Action action) {
        return action.id;
    }

    /**
     * The component of a stored code, which is its id (realtime OCR asks for 1, its OCR component).
     */
    public static Action fromCode(int code) {
        return fromId(code);
    }
}
