/*
 * Receives messages from paired wearable nodes and dispatches them by path to four handlers:
 * app-launch statistics, exception reports, translation requests and speech-recognition language
 * requests. A translation request sets the global language pair and runs through a TrManager that
 * is built on first use with this service as its listener. The outcome comes back through
 * onTranslated or onError and is sent to nearby connected nodes under "/send_tr". Exception
 * reports are read through a restricted ObjectInputStream and forwarded to YandexMetrica together
 * with device details from the message. Static helpers push translation and speech language lists
 * to the same nearby nodes.
 */
package ru.yandex.translate.core;

import android.text.TextUtils;

import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.WearableListenerService;
import com.google.devrel.wcl.WearManager;
import com.google.devrel.wcl.filters.NearbyFilter;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaInternal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.yandex.common.R;
import ru.yandex.common.json.JSONYandexSuggestComplete;
import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.common.json.JsonYandexTranslate;
import ru.yandex.common.models.LangPair;
import ru.yandex.common.models.YaError;
import ru.yandex.common.utils.ArrUtils;
import ru.yandex.common.utils.IOUtils;
import ru.yandex.common.utils.Log;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.core.languages.MainPrefLanguageController;
import ru.yandex.translate.core.offline.jni.OfflineData;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.core.translate.ITrManager;
import ru.yandex.translate.core.translate.TrManager;
import ru.yandex.translate.core.translate.models.TrHolder;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;

public class WearListenerService extends WearableListenerService implements TrManager.ITrListener {
    private static final String TAG = WearListenerService.class.getSimpleName();

    /**
     * Non-Throwable class names accepted when reading a serialized exception; they cover the stack
     * trace array and the list types that a Throwable's serialized state may contain.
     */
    private static final List<String> EXCEPTION_DATA_CLASSES = Arrays.asList(
            "java.lang.StackTraceElement",
            "java.util.ArrayList",
            "java.util.Collections$EmptyList",
            "java.util.Collections$UnmodifiableRandomAccessList",
            "java.util.Collections$UnmodifiableList",
            "java.util.Collections$UnmodifiableCollection");

    private static ObjectInputStream createExceptionInputStream(InputStream in) throws IOException {
        return new ObjectInputStream(in) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                Class<?> type = super.resolveClass(desc);
                Class<?> component = type;
                // Array types are unwrapped to their element type, so StackTraceElement[] is
                // judged as StackTraceElement and Throwable[] as Throwable.
                while (component.isArray()) {
                    component = component.getComponentType();
                }
                // Primitives, Throwable subclasses and the listed names pass; anything else stops
                // deserialization before an instance of that class is created.
                if (!component.isPrimitive()
                        && !Throwable.class.isAssignableFrom(component)
                        && !EXCEPTION_DATA_CLASSES.contains(component.getName())) {
                    throw new InvalidClassException(desc.getName(), "Unexpected class in exception data");
                }
                return type;
            }

            @Override
            protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                // Dynamic proxies are rejected outright, whatever interfaces they list.
                throw new InvalidClassException("Unexpected proxy class in exception data");
            }
        };
    }

    private static void translateAndSend(String tr) {
        // A null error makes sendTranslationToWatch put -1 into tr_error, marking a successful
        // translation.
        sendTranslationToWatch(tr, null);
    }

    /**
     * Created on the first valid translation request and reused for later ones.
     */
    private TrManager trManager;

    private void translateText(String langDir, String text, Object handle) {
        Log.e("Translate " + text + " dir " + langDir);
        LangPair langPair = LangPair.parse(langDir);
        // An unparsable or invalid direction is dropped silently, so the watch receives no reply
        // at all.
        if (langPair != null && langPair.isValid()) {
            OfflineData.loadPackage(langPair); // GUESS: the older setLangPair loaded the pair's models
            MainPrefLanguageController.getInstance().setPair(langPair);
            TrHolder trHolder = TrHolder.create(text, langPair);
            if(trManager == null) {
                trManager = new TrManager.Builder(this)
                        .withCacheResults(false)
                        .build();
            }
            // The outcome reaches the watch only through this service's onTranslated and onError
            // callbacks.
            trManager.translate(trHolder, true);
        }
    }

    private static void sendTranslationToWatch(String tr, YaError trError) {
        Log.e("SEND TR " + tr);
        final WearManager wearManager = WearManager.getInstance();
        Set<Node> connected = wearManager.getConnectedNodes();
        // With no connected-node set nothing is sent; otherwise only the nodes kept by
        // NearbyFilter get the message.
        if (connected != null) {
            DataMap dataMap = new DataMap();
            dataMap.putString("tr", tr);
            // -1 means no error; otherwise the enum ordinal is sent, so the watch side must share
            // YaError's order.
            dataMap.putInt("tr_error", trError == null ? -1 : trError.ordinal());
            for (Node node : new NearbyFilter().select(connected))
                wearManager.sendMessage(node.getId(), "/send_tr", dataMap, null);
        }
    }

    private static void sendAsrLangs(ArrayList<String> langs) {
        final WearManager wearManager = WearManager.getInstance();
        Set<Node> connected = wearManager.getConnectedNodes();
        if (connected != null) {
            DataMap dataMap = new DataMap();
            dataMap.putStringArrayList("asrLangs", langs);
            for (Node node : new NearbyFilter().select(connected))
                wearManager.sendMessage(node.getId(), "/send_asr_langs", dataMap, null);
        }
    }

    /**
     * Public so other components can push the translation language list; titleLangs must be
     * non-null because its entries are iterated.
     */
    public static void sendTrLangs(ArrayList<String> langs, Map<String, String> titleLangs) {
        final WearManager wearManager = WearManager.getInstance();
        Set<Node> connected = wearManager.getConnectedNodes();
        if (connected != null) {
            DataMap dataMap = new DataMap();
            dataMap.putStringArrayList("trConfigLangs", langs);
            ArrayList<String> fullTitleLangs = new ArrayList<>();
            for (Map.Entry<String, String> entry : titleLangs.entrySet())
                fullTitleLangs.add(String.format("%s%s%s", entry.getKey(), "//", entry.getValue()));
            dataMap.putStringArrayList("titleLangs", fullTitleLangs);
            for (Node node : new NearbyFilter().select(connected))
                wearManager.sendMessage(node.getId(), "/send_tr_langs", dataMap, null);
        }
    }

    private void logAppLaunch(MessageEvent messageEvent) {
        try {
            final DataMap dataMap = DataMap.fromByteArray(messageEvent.getData());
            // The flag's key comes from a string resource; a malformed payload or a missing
            // resource is logged and ignored.
            LoggerHelper.reportWearAppLaunch(dataMap.getBoolean(getString(R.string.stat_wear_app_launch)));
        } catch (Exception ex) {
            Log.exception(ex);
        }
    }

    private static void sendTrError(YaError trError) {
        Log.e("TR ERROR");
        sendTranslationToWatch(null, trError);
    }

    private void reportException(MessageEvent messageEvent) {
        ByteArrayInputStream bais = null;
        ObjectInputStream ois = null;
        try {
            // Any failure from parsing, a rejected class or a non-Throwable root object lands in
            // the catch below, which only prints the stack trace and reports nothing.
            final DataMap dataMap = DataMap.fromByteArray(messageEvent.getData());
            bais = new ByteArrayInputStream(dataMap.getByteArray("exception"));
            ois = createExceptionInputStream(bais);
            final Throwable throwable = (Throwable) ois.readObject();

            String device = dataMap.getString("device");
            String product = dataMap.getString("product");
            String board = dataMap.getString("board");
            String osv = dataMap.getString("osv");
            String osBuild = dataMap.getString("os_build");
            String locale = dataMap.getString("locale");
            String uuid = YandexMetricaInternal.getUuid(getApplicationContext());
            // The version string is built from fixed literals, not read from the package.
            String appv = String.format("%s %s", "19.2.0", String.valueOf(3255));
            // Device fields are joined with " # " into one line, which prefixes the reported error
            // and the log entry.
            String msg = TextUtils.join(" # ", Arrays.asList("device: " + device,
                    "osv: " + osv,
                    "osBuild: " + osBuild,
                    "appv: " + appv,
                    "product: " + product,
                    "board: " + board,
                    "ucid: " + uuid,
                    "locale: " + locale));

            YandexMetrica.reportError("wear_exception | " + msg, throwable);
            Log.e("Error from Wear: " + msg);

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Closing happens in finally, so a failed read does not leave the streams open.
            IOUtils.closeStream(bais);
            IOUtils.closeStream(ois);
        }
    }

    private void sendAsrNativeLangs() {
        final TranslateConfig config = ConfigRepository.getInstance().getConfig();
        List<String> asrLangs = config.getAsrNativeLangs();
        // A null or empty list sends nothing; otherwise it is copied into an ArrayList because
        // putStringArrayList takes that type.
        if (!ArrUtils.isEmpty(asrLangs)) {
            sendAsrLangs(new ArrayList<>(asrLangs));
        }
    }

    private void handleGetTranslation(MessageEvent messageEvent) {
        final DataMap dataMap = DataMap.fromByteArray(messageEvent.getData());
        final String trText = dataMap.getString("text");
        final String trDir = dataMap.getString("text_dir");
        final int trId = dataMap.getInt("text_tr_id");

        Log.e("Message path received on watch is: " + messageEvent.getPath());
        Log.e("Message received on watch is: " + trText + " " + trDir);
        // Both text and direction must be non-empty, or the request is ignored without a reply.
        if (!StringUtils.isEmpty((CharSequence) trText) &&
                !StringUtils.isEmpty((CharSequence) trDir)) {
            translateText(trDir, trText, trId);
        }
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        // Unrecognised paths go to the base service implementation.
        switch (messageEvent.getPath()) {
            case "/send_stat_applaunch_event":
                logAppLaunch(messageEvent);
                break;

            case "/send_exception":
                reportException(messageEvent);
                break;

            case "/get_tr":
                handleGetTranslation(messageEvent);
                break;

            case "/get_asr_langs":
                sendAsrNativeLangs();
                break;

            default:
                super.onMessageReceived(messageEvent);
        }

    }

    @Override
    public void onPeerConnected(Node connectedNode) {
        super.onPeerConnected(connectedNode);
        Log.debug(TAG, "WEAR Connected ");
    }

    @Override
    public void onPeerDisconnected(Node connectedNode) {
        super.onPeerDisconnected(connectedNode);
        Log.debug(TAG, "WEAR Disconnected");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.debug(TAG, "WEAR create");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.debug(TAG, "WEAR destroy");
    }

    /**
     * Of the translation callbacks only onTranslated and onError reach the watch; the others do
     * nothing.
     */
    @Override
    public void onLangPair(LangPair langPair) {

    }

    @Override
    public void onBusyChanged(boolean isBusy) {
    }

    @Override
    public void onTranslated(String text, JsonYandexTranslate result, JsonYandexDictNew result2, boolean detectLang, String inputId) {
        // A null result is sent as an empty string with no error code.
        translateAndSend(result == null ? "" : result.getFirstText());
    }

    @Override
    public void onSuggest(String inputId, LangPair text, JSONYandexSuggestComplete result) {
    }

    @Override
    public void onTranslationPrepared() {
    }
    @Override
    public void onComplete() {
    }
    @Override
    public void onCancelableChanged(boolean cancelable) {
    }

    @Override
    public void onError(YaError error) {
        // DATA_INVALID errors are not forwarded; any other error goes out with a null text.
        if(error != YaError.DATA_INVALID) {
            sendTrError(error);
        }
    }
}
