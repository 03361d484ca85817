// Stand-in for the ads SDK's proxy settings (what a proxy change listener is handed).
package unnamed;

public class ProxySettings {
}
