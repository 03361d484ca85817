/*
 * Chooses between two speech engines, the device TtsPlayer and YandexSpeechRecognizer, to speak
 * text, and retries a failed playback once on the other engine. speak picks the engine, stops any
 * current playback, and records the request, the location and a retry flag. reportEvent later
 * reads these to end a playback: it retries, or sends a tts_play analytics event and notifies the
 * registered listeners. checkRequest and availability tell callers beforehand whether text can be
 * spoken and, if not, why. isTranslatable decides which engine can take a request in every one of
 * these paths.
 */
package unnamed;

import ru.yandex.mt.android.utils.UriUtils;
import ru.yandex.mt.core.Destroyable;

import kotlin.text.StringsKt;
import androidx.collection.ArrayMap;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import ru.yandex.translate.core.TranslateApp;

public final class TranslateStatsTracker extends ItemRegistryBase implements SpeechPlayer {
    /**
     * Languages for which YandexSpeechRecognizer is preferred over the device engine when both can
     * take the request.
     */
    public final ArrayList favorites;

    /**
     * Must be a ContributionEventReporter at runtime, since reportEvent casts it to one to reach
     * the alias table and the analytics session.
     */
    public final TokenHolder client;

    /**
     * Device engine, named native in events; destroy shuts down its tts.
     */
    public final TtsPlayer networkPolicy;

    /**
     * Second engine, named yandex in events; a non-null recognizer on it counts as busy in isBusy
     * and is what stop cancels.
     */
    public final YandexSpeechRecognizer languagePolicy;

    public final VoiceSettings settings;
    /**
     * Last request given to speak; it is kept after playback ends and read by reportEvent for the
     * retry and the event.
     */
    public SpeechRequest currentRequest;

    /**
     * Holds speak's stream argument, not its blockNum; reportEvent sends it as the event location
     * and passes it to listeners.
     */
    public int translationBlockNum;
    /**
     * True once a failed playback has been retried on the other engine, so a second failure is
     * reported instead of retried; speak and the end of reportEvent reset it.
     */
    public boolean reported;

    public TranslateStatsTracker(Context context, ArrayList favorites, TokenHolder client, VoiceSettings settings) {
        this.client = client;
        this.settings = settings;
        this.favorites = favorites;
        this.networkPolicy = new TtsPlayer(context, this);
        this.languagePolicy = new YandexSpeechRecognizer(this);
    }

    public final boolean isBusy() {
        TtsPlayer engine = this.networkPolicy;
        // Busy while the device engine speaks or is paused, or while the other engine holds a
        // recognizer.
        return engine.speaking || engine.paused || this.languagePolicy.recognizer != null;
    }

    // Picks the engine for the request; 0 means nothing to speak, 2 means it can be spoken, other values give the reason it cannot
    public final int checkRequest(SpeechRequest translationRequest) {
        // Despite the names, text holds the language and detectedLang holds the cleaned text.
        String text = translationRequest.getLanguage();
        String detectedLang = TextUtils3.cleanText(translationRequest.getText());
        boolean isNetwork = TextUtils3.isNullOrEmpty(text) || TextUtils3.isNullOrEmpty(detectedLang);
        if (isNetwork) {
            return 0;
        }
        boolean isFavorite = favorites.contains(translationRequest.getLanguage());
        // Same choice as speak: a favourite language goes to languagePolicy if it can take the
        // request, otherwise the device engine if it can, otherwise languagePolicy anyway, so the
        // checks below report that engine's limits.
        SpeechEngine policy = isFavorite && isTranslatable(languagePolicy, translationRequest) ? languagePolicy : isTranslatable(networkPolicy, translationRequest) ? networkPolicy : languagePolicy;
        // Checked in order: language (3), then text (4), then extended support (5); the first
        // failing check gives the result.
        if (!policy.isLanguageSupported(text)) {
            return 3;
        }
        if (!policy.isTextSupported(detectedLang)) {
            return 4;
        }
        if (!translationRequest.isExtended() || policy.isSupported()) {
            if (TextUtils3.isBlank(detectedLang)) {
                return 1;
            }
            // Only whether any letter or digit exists matters, since the first one found sends the
            // whole text to the script checks. Text with none, such as punctuation only, and links
            // and emails cannot be spoken (1).
            for (int i = 0; i < detectedLang.length(); i++) {
                if (Character.isLetterOrDigit(detectedLang.charAt(i))) {
                    // Example: "Hello, world" finds 'H' and is neither a URL nor an email, so it
                    // gets 2, while "?!" has no letter or digit and gets 1.
                    return UriUtils.isUrl(detectedLang) || UriUtils.isEmail(detectedLang) ? 1 : 2;
                }
            }
            return 1;
        }
        return 5;
    }

    /**
     * Ends a playback on policy: reason 0 is a stop, 1 network, 2 service, 3 language, and other
     * nonzero values are failures with no error name.
     */
    public final void reportEvent(SpeechEngine policy, int no_change_reason) {
        String currentTrRequest;
        // Despite the name, this is true for any nonzero reason, that is, a failure.
        boolean isTranslatable = no_change_reason != 0;
        // A failure is retried only if the other engine can take the current request and no retry
        // was made yet; the early return sends no event and tells no listener.
        if (isTranslatable && this.currentRequest != null && !this.reported) {
            if (policy instanceof TtsPlayer) {
                YandexSpeechRecognizer changeDetected = languagePolicy;
                if (isTranslatable(changeDetected, this.currentRequest)) {
                    this.reported = true;
                    changeDetected.speak(this.currentRequest);
                    return;
                }
            }
            if (policy instanceof YandexSpeechRecognizer) {
                TtsPlayer detectedLang = networkPolicy;
                if (isTranslatable(detectedLang, this.currentRequest)) {
                    this.reported = true;
                    detectedLang.speak(this.currentRequest);
                    return;
                }
            }
        }
        // Read before the reset below so the event records whether this playback was a retry.
        boolean repeat = this.reported;
        String detectedLang = null;
        if (this.currentRequest != null) {
            String str2 = policy.getVoiceLocaleTag();
            TtsEvent builder = new TtsEvent();
            builder.setLocation(this.translationBlockNum);
            // Prefers the engine's voice locale tag, falling back to the request language when
            // there is none.
            builder.setLanguage(str2 == null ? this.currentRequest.getLanguage() : str2);
            builder.setText(this.currentRequest.getText());
            builder.setSlow(this.currentRequest.getSpeechRate() < 1.0f);
            builder.setFailed(isTranslatable);
            if (no_change_reason == 1) {
                detectedLang = "network";
            } else if (no_change_reason == 2) {
                detectedLang = "service";
            } else if (no_change_reason == 3) {
                detectedLang = "language";
            }
            builder.setError(detectedLang);
            builder.setNative(policy instanceof TtsPlayer);
            builder.setFallback(repeat);
            builder.setExtras(this.currentRequest.getExtras());
            TtsEvent event = builder.build();
            ContributionEventReporter eventReporter = (ContributionEventReporter) this.client;
            char[] separator = {'-'};
            int locationCategoryType = event.getLocation();
            // Locations 2, 4, 6, 8, 18 and 20 count as source text, and 1, 3, 5, 7, 9, 11, 14, 19,
            // 21 and 22 as target; any other location returns here, before reported is reset and
            // before listeners are told.
            switch (locationCategoryType) {
                case 2:
                case 4:
                case 6:
                case 8:
                case 18:
                case 20:
                    currentTrRequest = "source";
                    break;
                case 1:
                case 3:
                case 5:
                case 7:
                case 9:
                case 11:
                case 14:
                case 19:
                case 21:
                case 22:
                    currentTrRequest = "target";
                    break;
                default:
                    ErrorReporter.unreachable();
                    return;
            }
            LanguageAliases dispatcher = eventReporter.dispatcher;
            String langPair = event.getLanguage();
            // Example: "pt_BR" becomes "pt-BR" and splits into [pt, BR]; a first part such as
            // "fil" is looked up in the alias table and kept if it is absent.
            Collection parts = (Collection) StringsKt.split(langPair.replace('_', '-'), separator, false, 0);
            ArrayList arrayList = new ArrayList(parts);
            String firstPart = (String) arrayList.get(0);
            // Language codes that are not two letters long are mapped through the alias table
            arrayList.set(0, firstPart.length() != 2 ? dispatcher.aliases.getOrDefault(firstPart, firstPart) : firstPart);
            String firstLang = arrayList.size() > 0 ? (String) arrayList.get(0) : "";
            String secondLang = 1 < arrayList.size() ? (String) arrayList.get(1) : "";
            String thirdLang = 2 < arrayList.size() ? (String) arrayList.get(2) : "";
            // Parts past the third are ignored, and only the Locale's language is sent, so "pt_BR"
            // gives lang "pt" while full_lang keeps "pt_BR".
            String lang = new Locale(firstLang, secondLang, thirdLang).getLanguage();
            // Both numbers come from speak's extras; a missing or non-Integer value is sent as 0.
            Object blockNumValue = event.getExtras().get("translationBlockNum");
            Integer blockNumber = blockNumValue instanceof Integer ? (Integer) blockNumValue : null;
            int i4 = blockNumber != null ? blockNumber.intValue() : 0;
            Object translationNumValue = event.getExtras().get("translationNum");
            Integer translationNumber = translationNumValue instanceof Integer ? (Integer) translationNumValue : null;
            int i5 = translationNumber != null ? translationNumber.intValue() : 0;
            TranslateAnalytics analytics = eventReporter.session;
            String fullLang = event.getLanguage();
            int textLength = event.getText().length();
            boolean slow = event.isSlow();
            boolean failed = event.isFailed();
            String error = event.getError();
            boolean isNative = event.isNative();
            // Hash of the text, sent below as md5_text.
            String group = (String) TextHasher.of(event.getText()).hash(new ByteDefaultSupplier((byte) 1));
            String location = ClientIds.getClientIdName(event.getLocation());
            boolean fallback = event.isFallback();
            ArrayMap map = Analytics.newParams(analytics, 0);
            map.put("ucid", analytics.ucidProvider.getUcid());
            map.put("sid", TranslateApp.sessionId);
            map.put("type", currentTrRequest);
            map.put("lang", lang);
            Analytics.putPairs(map, "full_lang", fullLang, textLength, "len");
            map.put("speed", slow ? "slow" : "default");
            map.put("failed", failed ? "1" : "0");
            if (error != null) {
                map.put("error", error);
            }
            map.put("engine", isNative ? "native" : "yandex");
            Analytics.putPairs(map, "md5_text", group, i4, "translation_block_num");
            map.put("translation_num", i5);
            map.put("location", location);
            analytics.validateLocation(map);
            // Adds is_fallback and reports the parameters under the name tts_play.
            Analytics.putAndReport(map, "is_fallback", fallback ? "1" : "0", "tts_play", map);
        }
        // Cleared so that the next failure may be retried again.
        this.reported = false;
        List items = getItems();
        // A stop tells listeners onClientStopped; a failure tells them onOfflinePackageEvent with
        // 1 for a network failure and 0 otherwise.
        if (!isTranslatable) {
            ArrayList listeners = (ArrayList) items;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                ((SpeechPlayerListener) listeners.get(i)).onClientStopped(this.translationBlockNum);
            }
        } else {
            int networkFailure = no_change_reason == 1 ? 1 : 0;
            ArrayList listeners = (ArrayList) items;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                ((SpeechPlayerListener) listeners.get(i)).onOfflinePackageEvent(this.translationBlockNum, networkFailure);
            }
        }
    }

    @Override
    public final void addListener(SpeechPlayerListener listener) {
        addItem(listener);
    }

    @Override
    public final void removeListener(SpeechPlayerListener listener) {
        removeItem(listener);
    }

    /**
     * How far the text in the language can be spoken: checkRequest's answer for it.
     */
    @Override
    public final int availability(String text, String language) {
        // A throwaway request with empty extras, so checkRequest makes the same engine choice and
        // checks that speak would make.
        return checkRequest(new SpeechRequest(text, language, 1.0f, false, new HashMap()));
    }

    /**
     * Speaks the text on the engine checkRequest picks; stream is the location the listeners and
     * the playback event are told. The last two values go with the event as the translation block
     * and the translation number. Whatever was being spoken is stopped first.
     */
    @Override
    public final void speak(String text, String language, int stream, int blockNum, int translationNum) {
        HashMap extras = new HashMap();
        // These become translation_block_num and translation_num in reportEvent's event.
        extras.put("translationBlockNum", Integer.valueOf(blockNum));
        extras.put("translationNum", Integer.valueOf(translationNum));
        SpeechRequest request = new SpeechRequest(text, language, 1.0f, false, extras);
        // Unlike checkRequest, this rejects nothing: when neither engine can take the request,
        // languagePolicy is tried anyway.
        SpeechEngine engine = favorites.contains(language) && isTranslatable(languagePolicy, request) ? languagePolicy : isTranslatable(networkPolicy, request) ? networkPolicy : languagePolicy;
        // Must run before the fields change, because if the other engine was speaking, stop
        // reports that stop against the previous request and location.
        stop();
        this.translationBlockNum = stream;
        this.currentRequest = request;
        this.reported = false;
        engine.speak(request);
    }

    /**
     * Stops what is being spoken; the listeners are told that playback ended.
     */
    @Override
    public final void stop() {
        this.networkPolicy.stopSpeaking(0);
        // Only an active recognizer is cancelled, destroyed, cleared and reported as a stop
        // (reason 0); when the device engine alone was speaking, nothing is reported here.
        OnlineVocalizer vocalizer = this.languagePolicy.recognizer;
        if (vocalizer != null) {
            vocalizer.cancel();
            vocalizer.destroy();
            this.languagePolicy.recognizer = null;
            reportEvent(this.languagePolicy, 0);
        }
    }

    // Shuts the device speech engine down.
    @Override
    public final void destroy() {
        this.networkPolicy.tts.shutdown();
    }

    public static boolean isTranslatable(SpeechEngine settings, SpeechRequest translationRequest) {
        // All four checks must hold: engine ready, text and language supported, and isSupported
        // for extended requests.
        return settings.isReady() && settings.isTextSupported(translationRequest.getText()) && settings.isLanguageSupported(translationRequest.getLanguage()) && (!translationRequest.isExtended() || settings.isSupported());
    }
}
