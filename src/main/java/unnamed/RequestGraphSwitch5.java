package unnamed;

import javax.inject.Provider;

/**
 * A binding of the request and dependency modules that TranslateComponentProvider builds from five
 * inputs, chosen by kind (its readers named it DependencyProvider; the tree class under that name
 * reads the app component instead).
 * <p>
 * Kind 0: the root bindings 4 and 20, the package downloader, the offline flow holder and root
 * binding 0 (ProviderFactory6 23 takes the product first). Kind 1: root bindings 1 and 20, the
 * package downloader, root binding 2 and the packages' status store. Kind 2: root binding 18, the
 * action binding (RequestGraphSwitch 0), the JSON list parser (TypedProviderFactory 1), the
 * context binding (ContextHolderProvider 5) and the theme settings (ServiceFactory 11); read as the
 * cached list loader (ProviderFactory6 27).
 */
public final class RequestGraphSwitch5 implements ValueProvider4 {
    public final byte kind;
    public final ValueProvider4 first;
    public final ValueProvider4 second;
    public final ValueProvider4 third;
    public final ValueProvider4 fourth;
    public final ValueProvider4 fifth;

    public RequestGraphSwitch5(byte kind, ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, ValueProvider4 fourth, ValueProvider4 fifth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // The offline packages' item states: the only class over a package downloader, a status
            // store and three root bindings. ComponentProvider's default wraps it (RouterHolder).
            // The holders give the root bindings themselves (Providers); which of root bindings 20
            // and 2 is the dispatcher and which the value source is not shown: slot order kept.
            case 1:
                return new ItemStateReducer(
                    (Provider) first.get(),
                    (PackageDownloader) third.get(),
                    (Provider) second.get(),
                    (StateHolder5) fifth.get(),
                    (Provider) fourth.get()
                );
            // Kind 0: read only by the translation fragment, which keeps it (its class is not in the
            // tree). GUESS: a holder of its inputs, unresolved (PackageWorkBindings).
            case 0:
                return new PackageWorkBindings(first, second, third, fourth, fifth);
            // Kind 2: its product is shown nowhere in the app; it waits.
            default:
                throw new IllegalStateException("No request graph binding of kind " + kind);
        }
    }
}
