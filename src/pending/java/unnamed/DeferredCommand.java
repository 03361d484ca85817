/*
 * Task that applies one stored string to a StyledDrawable when run, with the operation byte
 * choosing which setter is called.
 */
package unnamed;

public final class DeferredCommand implements Task2 {

    public final byte operation;

    public final StyledDrawable target;

    public final String argument;

    public DeferredCommand(StyledDrawable styledDrawable, String str, byte b) {
        this.operation = b;
        this.target = styledDrawable;
        this.argument = str;
    }

    @Override
    public final void run() {
        byte b = this.operation;
        String str = this.argument;
        StyledDrawable styledDrawable = this.target;
        // 0 sets the content and 1 sets the title; any other value, such as 2 or -1, calls
        // setLabel.
        switch (b) {
            case 0:
                styledDrawable.setContent(str);
                break;
            case 1:
                styledDrawable.setTitle(str);
                break;
            default:
                styledDrawable.setLabel(str);
                break;
        }
    }
}
