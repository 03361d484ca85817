package unnamed;

public final class ActionInvoker3 implements Supplier2 {
    public final byte kind;
    public final ActionTarget target;

    public ActionInvoker3(ActionTarget onQuarkClick, byte kind) {
        this.kind = kind;
        this.target = onQuarkClick;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        pjf unit = pjf.a;
        ActionTarget target = this.target;
        // Only kind 1 cancels. Kind 0 and every other value confirm, and the result is always the
        // same unit value.
        switch (kind) {
            case 0:
                target.onConfirm();
                return unit;
            case 1:
                target.onCancel();
                return unit;
            default:
                target.onConfirm();
                return unit;
        }
    }
}
