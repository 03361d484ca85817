/*
 * Decides whether a TTS request can be spoken and returns the first failing reason as a
 * ControlTtsState, or a default state when every check passes. The text is normalized first. The
 * checks then run in a fixed order: empty, unspeakable, telephony size limit, TTS disabled by
 * config, offline without a native voice, language unsupported, and length. The whole check holds
 * the config object's monitor, so code synchronized on the same config waits until it ends.
 */
package ru.yandex.translate.core.tts.interactors;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.core.TextNormalizer;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.tts.NativeTtsInitializer;
import ru.yandex.translate.core.tts.models.ControlTtsState;
import ru.yandex.translate.core.tts.models.TtsHolder;
import ru.yandex.translate.core.tts.models.TtsHolder$Builder;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;
import ru.yandex.translate.utils.NetworkUtils;

public class HolderTtsDataVerifier implements IHolderTtsDataVerifier {

    private final TranslateConfig config;
    private final ITtsLangAvailable langAvailable;
    private final TextNormalizer normalizer;

    public HolderTtsDataVerifier(ITtsLangAvailable langAvailable) {
        this.langAvailable = langAvailable;
        this.config = ConfigRepository.getInstance().getConfig();
        this.normalizer = new SpeakTextNormalizer();
    }

    @Override
    public ControlTtsState verify(TtsHolder holder, boolean fileSizeLimitReachedInTelephonyNetwork, Boolean offline) {
        synchronized (config) {
            String text = normalizer.normalize(holder.getText());
            // The rebuilt holder carries the normalized text into the language checks; it is a
            // local copy and is never returned to the caller.
            holder = new TtsHolder$Builder(holder).setText(text).build();

            if(StringUtils.isEmpty(text)) {
                return ControlTtsState.emptyText();
            }

            if(!StringUtils.isSpeakable(text)) {
                return ControlTtsState.unspeakableText();
            }

            if (fileSizeLimitReachedInTelephonyNetwork) {
                return ControlTtsState.fileSizeLimitReached();
            }

            if (!config.isTtsHostVerified() || !config.isTtsEnabled()) {
                return ControlTtsState.ttsDisabled();
            }

            // Null leaves the choice to this method, which treats the device as offline when there
            // is no network or the offline-mode preference is on.
            if (offline == null) {
                offline = !NetworkUtils.isNetworkAvailable(TranslateApp.instance) || AppPreferences.getInstance().isOfflineModeEnabled();
            }

            // True when offline, no native voice exists for the language, and the config lists the
            // language for YaTts; that voice needs the network, so offlineUnavailable is returned.
            if(shouldUseYaTts(holder, offline)) {
                return ControlTtsState.offlineUnavailable();
            }

            // Passes when online with a YaTts language, or whenever a native voice exists; for
            // example, offline with neither gives langNotSupported.
            if(!shouldUseNative(holder, offline)) {
                return ControlTtsState.langNotSupported();
            }

            if(isTextTooLong(text, offline, config)) {
                return ControlTtsState.textTooLong();
            }

            return new ControlTtsState();
        }
    }

    private boolean shouldUseYaTts(TtsHolder holder, boolean offline) {
        return offline
                && !langAvailable.isLangAvailable(holder.getLang(), holder.getType())
                && config.isYaTtsLangAvailable(holder.getLang());

    }

    private boolean shouldUseNative(TtsHolder holder, boolean offline) {
        return !offline && config.isYaTtsLangAvailable(holder.getLang())
                || langAvailable.isLangAvailable(holder.getLang(), holder.getType());

    }

    private boolean isTextTooLong(String text, boolean offline, TranslateConfig config) {
        int length = text.length();
        final int limit = NativeTtsInitializer.getMaxTextLength();

        // Online length is capped by the config's TTS size limit and offline length by the native
        // maximum; for example, online with a limit of 500, a 501-character text is too long.
        return length == 0 || (!offline && length > config.getTtsSizeLimit()) || offline && length > limit;
    }

}
