package unnamed;

public final class ComposableContent2 implements ux6 {
    public final AccountList options;
    public final DataSourceHolder2 key;
    public final boolean enabled;
    public final Supplier2 content;
    public final boolean animate;
    public final ux6 onClick;

    public ComposableContent2(AccountList list, DataSourceHolder2 dataSourceHolder2, boolean z, Supplier2 supplier2, boolean z2, ux6 onClick) {
        this.options = list;
        this.key = dataSourceHolder2;
        this.enabled = z;
        this.content = supplier2;
        this.animate = z2;
        this.onClick = onClick;
    }

    @Override // unnamed.ux6
    public final Object invoke(Object obj) {
        NavHost navHost = (NavHost) obj;
        ItemKeyLambda itemKeyLambda = new ItemKeyLambda((byte) 22);
        AccountList list = this.options;
        int size = list.size();
        ItemBinder itemBinder = new ItemBinder(itemKeyLambda, list, (byte) 3);
        ItemContentLambda itemContentLambda = new ItemContentLambda(list, (byte) 1);
        ChoiceListLambda choiceListLambda = new ChoiceListLambda(list, this.key, this.enabled, this.content, this.animate, this.onClick);
        navHost.enqueueBlock(size, itemBinder, itemContentLambda, new hk2(802480018, true, choiceListLambda));
        return pjf.a;
    }
}
