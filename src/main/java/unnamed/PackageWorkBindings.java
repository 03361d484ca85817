package unnamed;

/**
 * The request graph's binding of kind 0 (RequestGraphSwitch5), over root bindings 4, 20 and 0 (the
 * WorkManager), the package downloader and the app's network flow (FlowHolder). The translation
 * fragment only keeps it; ProviderFactory6 kind 23 (not in the tree) takes it first. GUESS: its class
 * is not in the tree, so it holds its inputs as they are handed in, unresolved, until a reader shows
 * what it does with them.
 */
public final class PackageWorkBindings {
    public final ValueProvider4 first;
    public final ValueProvider4 downloader;
    public final ValueProvider4 third;
    public final ValueProvider4 network;
    public final ValueProvider4 workManager;

    public PackageWorkBindings(ValueProvider4 first, ValueProvider4 downloader, ValueProvider4 third, ValueProvider4 network, ValueProvider4 workManager) {
        this.first = first;
        this.downloader = downloader;
        this.third = third;
        this.network = network;
        this.workManager = workManager;
    }
}
