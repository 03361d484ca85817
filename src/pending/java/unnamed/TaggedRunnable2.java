package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Binder;
import android.os.StrictMode;

import com.google.firebase.messaging.FirebaseMessaging;
import com.yandex.pulse.metrics.MetricsState;

import io.appmetrica.analytics.RtmConfig;
import io.appmetrica.analytics.impl.Ok;
import io.appmetrica.analytics.impl.ye;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.yandex.translate.core.TranslateApp;

/**
 * Runs one of several unrelated actions chosen by tag. first and second must have the types that
 * tag's branch casts them to, or run throws ClassCastException. Any tag outside 0 to 17, including
 * a negative byte, falls to the default branch.
 */
public final class TaggedRunnable2 implements Runnable {

    public final Object first;
    public final Object second;
    public final byte tag;

    // Single constructor for all tag values
    public TaggedRunnable2(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0:
            {
                CompositeHolder store = (CompositeHolder) this.first;
                ReadyCallback onReady = (ReadyCallback) this.second;
                // Cleared before invoking the callback, so the callback, and anything it triggers,
                // already sees no pending value.
                store.pending = null;
                onReady.invoke();
                break;
            }
            case 1:
            {
                LifecycleHolder snapshot = (LifecycleHolder) this.first;
                LifecycleCallback callback = (LifecycleCallback) this.second;
                // A new adapter is created on each run, so each run registers a distinct observer.
                snapshot.getLifecycle().addObserver(new LifecycleObserverAdapter(callback, snapshot));
                break;
            }
            case 2:
            {
                DeferredProvider provider = (DeferredProvider) this.first;
                ComponentSupplier value = (ComponentSupplier) this.second;
                // Only the first call while state is UNSET stores a value. Later calls log an
                // error and drop their value.
                if (provider.state == DeferredProvider.UNSET) {
                    Logger6 callback;
                    // pending is read and cleared and state is set under one lock, so code
                    // synchronized on the provider sees either the old pair or the new one.
                    synchronized (provider) {
                        callback = provider.pending;
                        provider.pending = null;
                        provider.state = value;
                    }
                    // A missing pending callback surfaces here as a NullPointerException, after
                    // state has already been set.
                    callback.getClass(); // null check
                } else {
                    Logger4.error("provide() can be called only once.");
                }
                break;
            }
            case 3:
            {
                SupplierCollector collector = (SupplierCollector) this.first;
                ComponentSupplier supplier = (ComponentSupplier) this.second;
                synchronized (collector) {
                    // While values is null the supplier is queued unevaluated. Once values exists,
                    // get() runs at once on this thread while the collector lock is still held.
                    if (collector.values == null) {
                        collector.pending.add(supplier);
                    } else {
                        collector.values.add(supplier.get());
                    }
                }
                break;
            }
            case 4:
            {
                // Serializes the settings to JSON and writes them to the app file
                // translate_config.txt. Key names form the stored format, and several differ from
                // field names: ttsUrl is written as ttsHost and engine as ttsPriority. Renaming a
                // key changes the file format.
                ConfigRepository repository = (ConfigRepository) this.first;
                TranslatorSettings settings = (TranslatorSettings) this.second;
                String jsonArray = null;
                try {
                    JSONObject jsonObject = new JSONObject();
                    // Primitive fields are always written. Null strings and null collections are
                    // left out rather than written as null or empty.
                    jsonObject.put("lastModifiedBuildNumber", settings.lastModifiedBuildNumber);
                    String uiLang = settings.uiLang;
                    if (uiLang != null) {
                        jsonObject.put("uiLang", uiLang);
                    }
                    jsonObject.put("trMaxTextLen", settings.maxChars);
                    if (settings.langsTr != null) {
                        JSONArray array = new JSONArray();
                        Iterator<String> iterator = settings.langsTr.iterator();
                        while (iterator.hasNext()) {
                            array.put(iterator.next());
                        }
                        jsonObject.put("langsTr", array);
                    }
                    if (settings.langsLangDetector != null) {
                        JSONArray array = new JSONArray();
                        Iterator<String> iterator = settings.langsLangDetector.iterator();
                        while (iterator.hasNext()) {
                            array.put(iterator.next());
                        }
                        jsonObject.put("langsLangDetector", array);
                    }
                    if (settings.langsPredict != null) {
                        JSONArray array = new JSONArray();
                        Iterator<String> iterator = settings.langsPredict.iterator();
                        while (iterator.hasNext()) {
                            array.put(iterator.next());
                        }
                        jsonObject.put("langsPredict", array);
                    }
                    if (settings.langPairsDict != null) {
                        JSONArray array = new JSONArray();
                        Iterator<String> iterator = settings.langPairsDict.iterator();
                        while (iterator.hasNext()) {
                            array.put(iterator.next());
                        }
                        jsonObject.put("langPairsDict", array);
                    }
                    if (settings.examplesLangs != null) {
                        JSONArray array = new JSONArray();
                        Iterator<String> iterator = settings.examplesLangs.iterator();
                        while (iterator.hasNext()) {
                            array.put(iterator.next());
                        }
                        jsonObject.put("examplesLangs", array);
                    }
                    if (settings.langPairsTts != null) {
                        JSONObject pairsObject = new JSONObject();
                        for (Map.Entry<String, List<String>> entry : settings.langPairsTts.entrySet()) {
                            JSONArray array = new JSONArray();
                            for (String lang : entry.getValue()) {
                                array.put(lang);
                            }
                            pairsObject.put(entry.getKey(), array);
                        }
                        jsonObject.put("langPairsTts", pairsObject);
                    }
                    String ttsHost = settings.ttsUrl;
                    if (ttsHost != null) {
                        jsonObject.put("ttsHost", ttsHost);
                    }
                    jsonObject.put("ttsSizeLimit", settings.ttsSizeLimit);
                    jsonObject.put("ttsEnabled", settings.ttsEnabled);
                    String ttsPriority = settings.engine;
                    if (ttsPriority != null) {
                        jsonObject.put("ttsPriority", ttsPriority);
                    }
                    jsonObject.put("ttsHostVerified", settings.ttsHostVerified);
                    jsonObject.put("asrEnabled", settings.asrEnabled);
                    jsonObject.put("ocrOnlineRealtimeThreshold", settings.ocrOnlineRealtimeThreshold);
                    jsonObject.put("ocrEnabled", settings.ocrEnabled);
                    String ocrHost = settings.ocrUrl;
                    if (ocrHost != null) {
                        jsonObject.put("ocrHost", ocrHost);
                    }
                    if (settings.ocrLangs != null) {
                        JSONArray array = new JSONArray();
                        Iterator<String> iterator = settings.ocrLangs.iterator();
                        while (iterator.hasNext()) {
                            array.put(iterator.next());
                        }
                        jsonObject.put("ocrLangs", array);
                    }
                    if (settings.swipe != null) {
                        JSONObject swipeObject = new JSONObject();
                        swipeObject.put("enabled", settings.swipe.enabled);
                        swipeObject.put("recLength", settings.swipe.recLength);
                        swipeObject.put("recReps", settings.swipe.recReps);
                        swipeObject.put("showMaxTimes", settings.swipe.showMaxTimes);
                        jsonObject.put("swipe", swipeObject);
                    }
                    if (settings.training != null) {
                        JSONObject trainingObject = new JSONObject();
                        trainingObject.put("enabled", settings.training.enabled);
                        JSONArray array = new JSONArray();
                        List<Integer> trainingTimes = settings.training.trainingTimes;
                        // A null trainingTimes list is written as an empty array, so the key is
                        // present whenever training is.
                        for (Integer num : trainingTimes == null ? Collections.<Integer>emptyList() : trainingTimes) {
                            array.put(num.intValue());
                        }
                        trainingObject.put("trainingTimes", array);
                        jsonObject.put("training", trainingObject);
                    }
                    if (settings.hostConfig != null) {
                        JSONObject urlObject = new JSONObject();
                        urlObject.put("proxy", (String) settings.hostConfig.host);
                        jsonObject.put("url", urlObject);
                    }
                    // features is written even when offlineOffer is null, as an empty object.
                    if (settings.features != null) {
                        JSONObject featuresObject = new JSONObject();
                        FeaturesSettings featuresSettings = settings.features;
                        OfflineOfferConfig offlineOffer = (OfflineOfferConfig) featuresSettings.offlineOffer;
                        if (offlineOffer != null) {
                            JSONObject offlineOfferObject = new JSONObject();
                            offlineOfferObject.put("spaceLimitMb", offlineOffer.spaceLimitMb());
                            offlineOfferObject.put("repeatAfterDays", offlineOffer.repeatAfterDays());
                            offlineOfferObject.put("usageTimeoutDays", offlineOffer.usageTimeoutDays());
                            featuresObject.put("offlineOffer", offlineOfferObject);
                        }
                        jsonObject.put("features", featuresObject);
                    }
                    if (settings.langTitles != null) {
                        JSONObject titlesObject = new JSONObject();
                        for (Map.Entry<String, String> entry : settings.langTitles.entrySet()) {
                            titlesObject.put(entry.getKey(), entry.getValue());
                        }
                        jsonObject.put("langTitles", titlesObject);
                    }
                    // offlineMappings is written as an empty object when its value is null.
                    if (settings.offlineMappings != null) {
                        JSONObject mappingsObject = new JSONObject();
                        if (settings.offlineMappings.getValue() != null) {
                            JSONObject ocrObject = new JSONObject();
                            for (Map.Entry entry : (Set<Map.Entry>) (settings.offlineMappings.getValue()).entrySet()) {
                                ocrObject.put((String) entry.getKey(), entry.getValue());
                            }
                            mappingsObject.put("ocr", ocrObject);
                        }
                        jsonObject.put("offlineMappings", mappingsObject);
                    }
                    if (settings.callbacks != null) {
                        JSONObject packagesObject = new JSONObject();
                        for (Map.Entry<String, OfflinePackageConfig> entry : ((Map<String, OfflinePackageConfig>) settings.callbacks).entrySet()) {
                            OfflinePackageConfig offlinePackage = entry.getValue();
                            JSONObject packageObject = new JSONObject();
                            // A null package value throws NullPointerException here. That is not a
                            // JSONException, so it escapes run and nothing is written.
                            offlinePackage.getClass();
                            if (offlinePackage.getDict() != null) {
                                JSONArray array = new JSONArray();
                                Iterator<String> iterator = offlinePackage.getDict().iterator();
                                while (iterator.hasNext()) {
                                    array.put(iterator.next());
                                }
                                packageObject.put("dict", array);
                            }
                            if (offlinePackage.getPdct() != null) {
                                JSONArray array = new JSONArray();
                                Iterator<String> iterator = offlinePackage.getPdct().iterator();
                                while (iterator.hasNext()) {
                                    array.put(iterator.next());
                                }
                                packageObject.put("pdct", array);
                            }
                            if (offlinePackage.getTrnsl() != null) {
                                JSONArray array = new JSONArray();
                                Iterator<String> iterator = offlinePackage.getTrnsl().iterator();
                                while (iterator.hasNext()) {
                                    array.put(iterator.next());
                                }
                                packageObject.put("trnsl", array);
                            }
                            packagesObject.put(entry.getKey(), packageObject);
                        }
                        jsonObject.put("offlinePackages", packagesObject);
                    }
                    ListenerListChain c = settings.listener;
                    if (c != null) {
                        JSONObject componentsObject = new JSONObject();
                        ArrayMap ocr = c.ocr;
                        if (ocr != null) {
                            componentsObject.put("ocr", ConfigRepository.toJson(ocr));
                        }
                        ArrayMap pdct = c.pdct;
                        if (pdct != null) {
                            componentsObject.put("pdct", ConfigRepository.toJson(pdct));
                        }
                        ArrayMap dtctr = c.dtctr;
                        if (dtctr != null) {
                            componentsObject.put("dtctr", ConfigRepository.toJson(dtctr));
                        }
                        ArrayMap dict = c.dict;
                        if (dict != null) {
                            componentsObject.put("dict", ConfigRepository.toJson(dict));
                        }
                        ArrayMap trnsl = c.trnsl;
                        if (trnsl != null) {
                            componentsObject.put("trnsl", ConfigRepository.toJson(trnsl));
                        }
                        jsonObject.put("offlineComponents", componentsObject);
                    }
                    // inputText is stored under the key lastTranslation.
                    String lastTranslation = settings.inputText;
                    if (lastTranslation != null) {
                        jsonObject.put("lastTranslation", lastTranslation);
                    }
                    jsonObject.put("lastOfflineMode", settings.lastOfflineMode);
                    String lastDict = settings.lastText;
                    if (lastDict != null) {
                        jsonObject.put("lastDict", lastDict);
                    }
                    jsonObject.put("lastCursorPosition", settings.lastCursorPosition);
                    jsonObject.put("lastLVFavoritesItemIndex", settings.lastLVFavoritesItemIndex);
                    // getTexts and getTranslations are stored under langsTopUsageSource and
                    // langsTopUsageTarget.
                    if (settings.getTexts() != null) {
                        JSONArray array = new JSONArray();
                        Iterator<String> iterator = settings.getTexts().iterator();
                        while (iterator.hasNext()) {
                            array.put(iterator.next());
                        }
                        jsonObject.put("langsTopUsageSource", array);
                    }
                    if (settings.getTranslations() != null) {
                        JSONArray array = new JSONArray();
                        Iterator<String> iterator = settings.getTranslations().iterator();
                        while (iterator.hasNext()) {
                            array.put(iterator.next());
                        }
                        jsonObject.put("langsTopUsageTarget", array);
                    }
                    // timeoutSeconds is stored under predictorValidKeyboardHeight.
                    jsonObject.put("predictorValidKeyboardHeight", settings.timeoutSeconds);
                    if (settings.asrNativeLangs != null) {
                        JSONArray array = new JSONArray();
                        Iterator<String> iterator = settings.asrNativeLangs.iterator();
                        while (iterator.hasNext()) {
                            array.put(iterator.next());
                        }
                        jsonObject.put("asrNativeLangs", array);
                    }
                    if (settings.getLanguages() != null) {
                        JSONArray array = new JSONArray();
                        Iterator<Locale> iterator = settings.getLanguages().iterator();
                        while (iterator.hasNext()) {
                            Locale locale = iterator.next();
                            // Reading the field makes sure TextUtils3 is initialized
                            Pattern localePattern = TextUtils3.TRIM_PATTERN;
                            // Each locale becomes its language and country joined by a comma.
                            // Locale("en", "US") gives "en,US", and a locale with no country gives
                            // "en,".
                            array.put(locale.getLanguage() + "," + locale.getCountry());
                        }
                        jsonObject.put("ttsNativeLocales", array);
                    }
                    // Stays null if any put throws JSONException. The write below then fails with
                    // NullPointerException, which its catch swallows.
                    jsonArray = jsonObject.toString();
                } catch (JSONException e) {
                    // Ignore
                }
                Context appContext = repository.appContext;
                FileOutputStream fileOutputStream = null;
                try {
                    try {
                        // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app and
                        // replaces any existing contents.
                        fileOutputStream = appContext.openFileOutput("translate_config.txt", 0);
                        // getBytes uses the platform default charset, which is UTF-8 on Android.
                        fileOutputStream.write(jsonArray.getBytes());
                        fileOutputStream.flush();
                    } catch (Exception e2) {
                        e2.getMessage();
                    }
                } finally {
                    LayoutStrategy.closeQuietly(fileOutputStream);
                }
                break;
            }
            case 5:
            {
                List listeners = (List) this.first;
                Event event = (Event) this.second;
                // Listeners are called in list order on this thread. An exception from one stops
                // delivery to the rest and leaves run.
                for (Object listener : listeners) {
                    Listener eventListener = (Listener) listener;
                    eventListener.onEvent(event.payload);
                }
                break;
            }
            case 6:
            {
                ThreadConfig wrapper = (ThreadConfig) this.first;
                Runnable wrappedRunnable = (Runnable) this.second;
                // Priority and StrictMode policy are applied to the current thread before the
                // wrapped task. They are not restored afterwards, so they stay in effect for later
                // work on the same thread.
                android.os.Process.setThreadPriority(wrapper.priority);
                StrictMode.ThreadPolicy policy = wrapper.policy;
                // A null policy keeps whatever policy the thread already has.
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                wrappedRunnable.run();
                break;
            }
            case 7:
            {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
                TokenCallback onTokenAvailable = (TokenCallback) this.second;
                // onSuccess is inside the try, so an exception it throws is also reported through
                // onFailure.
                try {
                    onTokenAvailable.onSuccess(firebaseMessaging.a());
                } catch (Exception e) {
                    onTokenAvailable.onFailure(e);
                }
                break;
            }
            case 8:
            {
                MetricsState metricsFile0 = (MetricsState) this.first;
                byte[] trialMetricsProto = (byte[]) this.second;

                ResultCallback pls = MetricsState.i;
                File file2 = metricsFile0.a;
                // Writes to a .tmp sibling and renames it over the target. The target therefore
                // holds either the previous complete file or the new one, never a partial write.
                File file3 = new File(file2.getPath() + ".tmp");
                try {
                    try {
                        FileOutputStream fileOutputStream = null;
                        try {
                            fileOutputStream = new FileOutputStream(file3);
                            // Checksum header followed by the payload
                            CRC32 crc32 = new CRC32();
                            crc32.update(trialMetricsProto);
                            // Layout is an 8-byte big-endian CRC32 of the payload, then the
                            // payload. CRC32 fits in 32 bits, so the first four bytes are always
                            // zero. A 100-byte payload gives a 108-byte file.
                            ByteBuffer order = ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN);
                            order.putLong(crc32.getValue());
                            fileOutputStream.write(order.array());
                            fileOutputStream.write(trialMetricsProto);
                        } catch (Throwable th) {
                            if (fileOutputStream != null) {
                                try {
                                    fileOutputStream.close();
                                } catch (IOException ignored) {
                                }
                            }
                            throw th;
                        }
                        try {
                            fileOutputStream.close();
                        } catch (IOException ignored) {
                        }
                        // A failed rename counts as an I/O failure and reports 1.
                        if (!file3.renameTo(file2)) {
                            throw new IOException();
                        }
                        // 0 reports success, and 1 is reported for any IOException.
                        pls.onResult(0);
                    } finally {
                        // Removes the temp file if it is still there. After a successful rename it
                        // no longer exists, and delete does nothing.
                        file3.delete();
                    }
                } catch (IOException ignored) {
                    pls.onResult(1);
                }
                break;
            }
            case 9:
            {
                OfflineSettings offlineSettings = (OfflineSettings) this.first;
                List components = (List) this.second;
                ArraySet uniqueSet = new ArraySet(0);
                Iterator iterator = components.iterator();
                while (iterator.hasNext()) {
                    ComponentResource component = (ComponentResource) iterator.next();
                    // Only OCR components whose state equals 7 contribute. The set keeps each
                    // asset path once, so a shared asset is copied a single time.
                    if (component.getAction() == Action.OCR && component.state == 7) {
                        uniqueSet.add(component.getAssetPath(TranslateApp.sharedHolder.getConfig()));
                    }
                }
                for (Object item : new ArrayList<>(uniqueSet)) {
                    String filename = (String) item;
                    Context context = offlineSettings.context;
                    // A failed copy is skipped so the remaining assets are still attempted.
                    try {
                        ContextHolder.copyFromAssets(context.getAssets(), filename);
                    } catch (Exception ignored) {
                    }
                }
                break;
            }
            case 10:
            {
                Ok ok = (Ok) this.first;
                RtmConfig config = (RtmConfig) this.second;
                Ok.a(ok, config);
                break;
            }
            case 11:
            {
                ((PairsKt) this.first).setTypeface((Typeface) this.second);
                break;
            }
            case 12:
            {
                Runnable runnable = (Runnable) this.first;
                Releasable releaser = (Releasable) this.second;
                try {
                    // 10 is Process.THREAD_PRIORITY_BACKGROUND. It is set on this thread and not
                    // restored.
                    android.os.Process.setThreadPriority(10);
                    runnable.run();
                    // Sends binder commands queued by the task to the driver before release. This
                    // is skipped if the task throws.
                    Binder.flushPendingCommands();
                } finally {
                    // release runs even when the task or the flush throws.
                    releaser.release();
                }
                break;
            }
            case 13:
            {
                ServiceRegistry2 nativeScheduler = (ServiceRegistry2) this.first;
                DelayedTask task = (DelayedTask) this.second;
                ((TaggedHolder) nativeScheduler.lookup).postRequest(task, 3);
                break;
            }
            case 14:
            {
                Runnable runnable = (Runnable) this.first;
                Releasable2 releaser = (Releasable2) this.second;
                try {
                    runnable.run();
                } finally {
                    // release runs even if the task throws.
                    releaser.release();
                }
                break;
            }
            case 15:
            {
                OfflinePackagePresenter presenter = (OfflinePackagePresenter) this.first;
                // The single component is wrapped in a list so it goes through the same tag 9 path
                // as a batch.
                ComponentResource[] componentResource = {(ComponentResource) this.second};

                OfflineSettings settings = presenter.settings;
                ArrayList components = CollectionUtils.toArrayList(componentResource);

                // Tag 9 runs inline rather than being posted, so this thread blocks until every
                // copy finishes. Batches from tags 15 and 16 do not overlap with each other
                // because both hold the Sync class lock.
                TaggedRunnable2 t = new TaggedRunnable2(settings, components, (byte) 9);

                int symmetricLockStage = Sync.id;
                synchronized (Sync.class) {
                    t.run(); // copies the OCR assets (tag 9) under the Sync lock
                }
                break;
            }
            case 16:
            {
                OfflinePackagePresenter presenter = (OfflinePackagePresenter) this.first;
                List components = (List) this.second;

                OfflineSettings settings = presenter.settings;

                // Same inline, locked copy as tag 15, but for a whole list of components.
                TaggedRunnable2 t = new TaggedRunnable2(settings, components, (byte) 9);

                int symmetricLockStage = Sync.id;
                synchronized (Sync.class) {
                    t.run(); // copies the OCR assets (tag 9) under the Sync lock
                }
                break;
            }
            case 17:
            {
                PendingObserver observer = (PendingObserver) this.first;
                ObserverHost owner = (ObserverHost) this.second;
                // A detached observer is not registered. owner is assigned before addObserver, so
                // it is already set if registration calls back into the observer.
                if (!observer.detached) {
                    observer.owner = owner;
                    owner.addObserver(observer);
                }
                break;
            }
            default:
                // Any tag not matched above, including a negative byte, lands here.
                ye.a((ye) this.first, (List) this.second);
                break;
        }
    }
}
