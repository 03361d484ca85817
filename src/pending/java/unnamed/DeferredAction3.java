package unnamed;

public final class DeferredAction3 extends bd implements sx6 {

    @Override
    public final Object invoke() {
        // a_2 must be a BottomSheetHost, or the cast throws ClassCastException.
        BottomSheetController.dismissWithDefaults((BottomSheetHost)this.a_2, null, null, 7);
        return pjf.a;
    }

    public DeferredAction3(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
