/*
 * Two shared instances explain why log-list.json gave no usable servers; toString turns the mode
 * byte into a message.
 */
package unnamed;

public final class LogListState extends AbstractComponent {
    public static final LogListState FAILED_LOAD;
    public static final LogListState EMPTY;
    public final byte mode;

    static {
        FAILED_LOAD = new LogListState((byte) 0);
        EMPTY = new LogListState((byte) 1);
    }

    public LogListState(byte b) {
        this.mode = b;
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return "log-list.json failed to load";
            // Any mode other than 0, not just EMPTY's 1, yields the no-servers message.
            default:
                return "log-list.json contains no log servers";
        }
    }
}
