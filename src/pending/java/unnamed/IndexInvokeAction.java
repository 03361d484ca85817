package unnamed;

public final class IndexInvokeAction extends LambdaBase implements Supplier2 {
    public final DivPagerPageListener listener;
    public final int index;

    public IndexInvokeAction(DivPagerPageListener divPagerPageListener, int i) {
        super(0);
        this.listener = divPagerPageListener;
        this.index = i;
    }

    /**
     * Selects the captured page index and always returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke() {
        this.listener.selectPage(this.index);
        return UnitValue.INSTANCE;
    }
}
