package unnamed;

/**
 * The action button of a ToastHost message: its label (a string resource) and what a tap runs.
 */
public final class Dialog2 {
    public final int labelRes;
    public final Object action;

    public Dialog2(int labelRes, Object action) {
        this.labelRes = labelRes;
        this.action = action;
    }
}
