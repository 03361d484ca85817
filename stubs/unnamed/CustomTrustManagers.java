// Stand-in for the ads SDK's custom trust manager factory (browser SSL library): a chain is trusted if the platform's trust manager or one built from the provider's certificates trusts it.
package unnamed;

import com.yandex.browser.ssl.CompositeExtendedTrustManager;
import com.yandex.mobile.ads.network.ssl.browser.ssl.CustomCertificatesProvider;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.X509TrustManager;

public final class CustomTrustManagers {
    private CustomTrustManagers() {
    }

    public static X509TrustManager create(CustomCertificatesProvider provider) {
        List<X509TrustManager> trustManagers = new ArrayList<>();
        // fromProvider never answers null: it fails when it cannot build the manager.
        trustManagers.add(TrustManagers.fromProvider(provider));
        X509TrustManager platform = TrustManagers.createDefault(null);
        if (platform != null) {
            trustManagers.add(platform);
        }
        return new CompositeExtendedTrustManager(trustManagers);
    }
}
