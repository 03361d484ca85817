/*
 * Fetches the startup configuration on its own thread, parses the XML reply and stores what it
 * finds. A non-empty UUID goes to the settings model, and the TTS flag, host and size limit go to
 * persistent storage. If the request yields no result or parsing returns null, nothing is saved.
 * The request URL is built when the thread object is constructed, not when run starts.
 */
package ru.yandex.translate.threads;

import ru.yandex.translate.api.YandexStartupAPI;
import ru.yandex.translate.core.ParamBundle;
import ru.yandex.translate.core.StorePersistentData;
import ru.yandex.translate.core.YandexStartupHolder;
import ru.yandex.translate.models.SettingsModel;
import ru.yandex.translate.utils.HttpUtils;
import ru.yandex.common.utils.Log;
import ru.yandex.translate.xml.XMLParser;

public class StartupThread extends Thread {

    private String url = YandexStartupAPI.startup();

    @Override
    public void run() {
        boolean isTTSEnabled;
        ParamBundle paramBundle = HttpUtils.getInstance().executeQuery(url, false);
        if ((paramBundle != null) && (paramBundle.getResult() != null)) {
            YandexStartupHolder ysh = XMLParser.parseStartup((String) paramBundle.getResult());

            if (ysh != null) {
                if ((ysh.getUuid() != null) && (ysh.getUuid().length() > 0)) {
                    // SaveUUID
                    SettingsModel.getInstance().setStartupUUID(ysh.getUuid());
                }
                // TTS is enabled only if its host is given and reachable
                String ttsHost = null;
                // The host is assigned inside the condition, so a non-empty host that fails the
                // liveness check is still saved below with TTS marked disabled. A present but
                // empty host is saved as an empty string, and a missing key saves null.
                if ((ysh.getQuery_hosts().containsKey("tts")) &&
                        ((ttsHost = ysh.getQuery_hosts().get("tts")).length() > 0) &&
                            (HttpUtils.checkIfHostAlive(ttsHost))) {
                    isTTSEnabled = true;
                } else {
                    isTTSEnabled = false;
                }

                // TTS size limit
                int ttsSizeLimit = 0;
                // Any parse failure, such as a missing key giving parseInt(null) or a non-numeric
                // value, leaves the limit at 0.
                try {
                    ttsSizeLimit = Integer.parseInt(ysh.getText_to_speech().get("size_limit"));
                } catch (Exception e) {
                    Log.w(e.getMessage());
                }

                StorePersistentData.setStartupTTSEnabled(isTTSEnabled);
                StorePersistentData.setStartupTTSHost(ttsHost);
                StorePersistentData.setStartupTTSSizeLimit(ttsSizeLimit);

                Log.w("Startup is completed!");
                Log.w((isTTSEnabled) ?  "TTS is enabled" : "TTS is disabled");
            }
        }
    }
}
