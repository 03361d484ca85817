package unnamed;

import android.net.Uri;

/**
 * Host names of the ad hosts the config lists, which come with or without a scheme
 * ("yandex.com/ads" or "https://yandex.com/ads").
 */
public final class HostUtils {
    private HostUtils() {
    }

    /**
     * The host part of the address, or null when it has none. Example: "yandex.com/ads" gives
     * "yandex.com".
     */
    public static String extractHost(String address) {
        if (address == null) {
            return null;
        }
        String url = address.contains("://") ? address : "https://".concat(address);
        try {
            return Uri.parse(url).getHost();
        } catch (Exception e) {
            return null;
        }
    }
}
