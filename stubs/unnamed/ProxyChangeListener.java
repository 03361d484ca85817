// Stand-in for the ads SDK's listener of proxy setting changes (ResourceHolder3 overrides onProxyChanged with an empty body); the stand-in SDK never changes a proxy.
package unnamed;

public interface ProxyChangeListener {
    void onProxyChanged(ProxySettings settings);
}
