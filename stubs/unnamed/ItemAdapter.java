// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

/** The unit-level source of a native ad block: its items, data source, sink and config. */
public final class ItemAdapter {
    public final Object items;
    public final Object dataSource;
    public final Object sink;
    public final Object config;

    public ItemAdapter(Object items, Object dataSource, Object sink, Object config) {
        this.items = items;
        this.dataSource = dataSource;
        this.sink = sink;
        this.config = config;
    }
}
