package unnamed;

public final class PositiveIntCheck extends drd implements iy6 {
    public int value;

    @Override
    public final pv2 create(Object obj, pv2 continuation) {
        PositiveIntCheck positiveIntCheck = new PositiveIntCheck(2, continuation);
        positiveIntCheck.value = ((Number) obj).intValue();
        return positiveIntCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        pv2 continuation = (pv2) obj2;
        // Boxes the int and runs the body on a fresh instance, so each call carries its own value.
        return ((PositiveIntCheck) create(Integer.valueOf(intValue), continuation))
                .invokeSuspend(pjf.a);
    }

    /**
     * Yields true only for strictly positive values. Zero and negatives give false.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.value;
        m89.z(obj);
        return Boolean.valueOf(i > 0);
    }

    public PositiveIntCheck(int i, pv2 continuation) {
        super(i, continuation);
    }
}
