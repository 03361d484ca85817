/*
 * BaseComponent subclass that only holds the TabMediaItemPrefetcher passed to it.
 */
package unnamed;

public final class ProviderWrapper3 extends BaseComponent {
    public final TabMediaItemPrefetcher delegate;

    public ProviderWrapper3(TabMediaItemPrefetcher tabMediaItemPrefetcher) {
        this.delegate = tabMediaItemPrefetcher;
    }
}
