/*
 * Builds a tr-start URL on the proxy host taken from config, sending the text as the url parameter
 * and the direction as lang. It returns null when the config has no URL section or the proxy is
 * blank, so callers must check the result.
 */
package ru.yandex.translate.api.providers;

import java.util.LinkedHashMap;
import java.util.Map;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;
import ru.yandex.translate.utils.HttpUtils;

public class UrlTrProvider implements IUrlTrProvider {

    @Override
    public String buildTrStartUrl(String text, String dir) {
        final TranslateConfig config = ConfigRepository.getInstance().getConfig();
        if (config.getUrl() == null) {
            return null;
        }
        String proxy = config.getUrl().getProxy();
        if (StringUtils.isBlank(proxy)) {
            return null;
        }
        proxy = normalizeProxyUrl(proxy);

        // A LinkedHashMap keeps insertion order, so buildUrl receives srv, ui, lang and url in
        // that order.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("srv", "android");
        params.put("ui", "ru");
        params.put("lang", dir);
        params.put("url", text);
        return HttpUtils.buildUrl(proxy, "tr-start", params);
    }

    private static String normalizeProxyUrl(String proxy) {
        if (!proxy.startsWith("https://") && !proxy.startsWith("http://")) {
            proxy = "https://" + proxy;
        }
        if (!proxy.endsWith("/")) {
            proxy = proxy + "/";
        }
        return proxy;
    }

}
