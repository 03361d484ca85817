// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): a failed SDK configuration request.
package unnamed;

public class ConfigError {
}
