/*
 * Runnable that performs one of two deferred actions on its target, chosen by kind.
 */
package unnamed;

public final class DispatchTask2 implements Runnable {
    public final byte kind;
    public final Object target;

    public DispatchTask2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 0 marks the ClickableContainer and its parent as pending; any other kind
            // refreshes accessibility actions. The target must match the cast of its branch, or a
            // ClassCastException is thrown.
            case 0:
                ClickableContainer clickable = (ClickableContainer) target;
                clickable.pending = true;
                clickable.parent.pending = true;
                break;
            default:
                ((TypedHolder) target).updateAccessibilityActions();
                break;
        }
    }
}
