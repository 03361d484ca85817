/*
 * Turns text-bearing intents into IntentHolder objects and hands each to the listener with a
 * TextPasteEnum that marks the source. dispatchIntent tries PROCESS_TEXT first, then VIEW links
 * (http first, any other scheme after), then three text/plain actions. Shared text takes its
 * language from the preferred pair in MainPrefLanguageController, links take it from query
 * parameters, and the popup path takes it from an extra.
 */
package ru.yandex.translate.core.intent;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import ru.yandex.common.utils.Log;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.languages.MainPrefLanguageController;
import ru.yandex.translate.core.models.IntentHolder;
import ru.yandex.translate.core.models.IntentHolder$Builder;
import ru.yandex.translate.core.models.TextPasteEnum;

public final class TextIntentHandler implements IIntentHandleManager {

    private final TextIntentHandler$IntentHandleListener listener;

    TextIntentHandler(TextIntentHandler$IntentHandleListener listener) {
        this.listener = listener;
    }

    /**
     * Used for both SEND and OCR. Blank or missing EXTRA_TEXT gives null and no callback.
     * Otherwise the language is the current preferred pair's key, never a value from the intent.
     */
    private IntentHolder extractSharedText(Intent intent) {
        String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);

        if (StringUtils.isBlank(sharedText)) {
            return null;
        }

        Log.d(sharedText);

        return new IntentHolder$Builder()
                .setText(sharedText)
                .setLang(MainPrefLanguageController.getInstance().getPair().getKey())
                .build();
    }

    @Override
    public boolean handleIntent(Intent intent) {
        if (intent == null) return false;

        String action = intent.getAction();
        if (action == null) return false;

        return dispatchIntent(intent, action, intent.getType());
    }

    /**
     * Before API 23 this returns false at once, so the later checks still run. A PROCESS_TEXT
     * intent with blank text also falls through. The holder carries no language.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean handleProcessText(Intent intent, String action) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;

        if (Intent.ACTION_PROCESS_TEXT.equals(action)) {
            CharSequence incomingText = intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);

            if (!StringUtils.isBlank(incomingText)) {
                IntentHolder holder = new IntentHolder$Builder()
                        .setText(incomingText.toString())
                        .build();

                listener.onIntentHandled(holder, TextPasteEnum.TR_POPUP);
                return true;
            }
        }

        return false;
    }

    /**
     * Prefers dir and falls back to lang only when dir is blank. Absent parameters stay null, so
     * the result is non-null unless a call throws, as getQueryParameter does on a non-hierarchical
     * URI such as mailto:x.
     */
    private IntentHolder parseUri(Uri uri) {
        if (uri == null) return null;

        String text;
        String lang;
        String url;
        try {
            text = uri.getQueryParameter("text");
            lang = uri.getQueryParameter("dir");

            if (StringUtils.isBlank(lang)) {
                lang = uri.getQueryParameter("lang");
            }

            // Extract pasted URL
            url = uri.getQueryParameter("url");
        } catch (Exception ignored) {
            return null;
        }

        return new IntentHolder(text, lang, url);
    }

    /**
     * Only blank text rejects the intent; a missing intent_dir is kept as null.
     */
    private IntentHolder extractSourceHolder(Intent intent) {
        String text = intent.getStringExtra("intent_source_text");
        String dir = intent.getStringExtra("intent_dir");

        if (StringUtils.isBlank(text)) {
            return null;
        }

        return new IntentHolder(text, dir, null);
    }

    /**
     * Reached for VIEW intents that the http branch returned false for. Any parsable URI is
     * reported, even when every parameter is absent.
     */
    private void handleCustomScheme(Intent intent) {
        Uri uri = intent.getData();
        if (uri == null) return;

        IntentHolder holder = parseUri(uri);
        if (holder == null) return;

        listener.onIntentHandled(holder, TextPasteEnum.CUSTOM_SCHEME);
    }

    /**
     * Returns false only when the action is not VIEW, the type is not text/plain, and PROCESS_TEXT
     * was not handled. Every VIEW or text/plain intent returns true whether or not the listener
     * was called. For example, a SEND with blank EXTRA_TEXT returns true with no callback, so
     * later handlers never see it.
     */
    private boolean dispatchIntent(Intent intent, String action, String type) {
        if (handleProcessText(intent, action)) return true;

        // Handle intents for view action, both supported schemes
        if (Intent.ACTION_VIEW.equals(action)) {
            if (!handleHttpScheme(intent)) {
                handleCustomScheme(intent);
            }
            return true;
        }

        // Handle text/plain intents
        if (type == null || !"text/plain".equals(type)) {
            return false;
        }

        switch (action) {
            case "ru.yandex.translate.TR_INTENT_MENU": handleTrPopup(intent); break;
            case "ru.yandex.translate.TR_OCR": handleOcr(intent); break;
            case Intent.ACTION_SEND: handleShare(intent); break;
        }

        return true;
    }

    /**
     * Same extraction as share, but tagged OCR, which makes the wrapper log translation length
     * instead of a paste.
     */
    private void handleOcr(Intent intent) {
        IntentHolder holder = extractSharedText(intent);
        if (holder == null) return;

        listener.onIntentHandled(holder, TextPasteEnum.OCR);
    }

    private void handleTrPopup(Intent intent) {
        IntentHolder holder = extractSourceHolder(intent);
        if (holder == null) return;

        listener.onIntentHandled(holder, TextPasteEnum.TR_POPUP);
    }

    private void handleShare(Intent intent) {
        IntentHolder holder = extractSharedText(intent);
        if (holder == null) return;

        listener.onIntentHandled(holder, TextPasteEnum.SHARE);
    }

    /**
     * Covers http and https, since only the prefix is tested. Example: for
     * .../translator/abc?text=cat there is no dir or lang, the URL contains translator/, and the
     * last segment abc goes to parsePair. A valid pair replaces the language, keeping the text and
     * the parsed third field. Otherwise a non-empty holder is sent as is. A false return makes
     * dispatchIntent retry the same data as a custom scheme.
     */
    private boolean handleHttpScheme(Intent intent) {
        String scheme = intent.getScheme();
        if (scheme == null || !scheme.startsWith("http")) return false;

        String intentString = intent.getDataString();
        if (null == intentString) return false;

        Uri uri;
        try {
            uri = Uri.parse(intentString);

        } catch (Exception ignored) {
            return false;
        }

        IntentHolder holder = parseUri(uri);
        if (null == holder) return false;

        final String langTarget = uri.getLastPathSegment();
        // The search covers the whole string, so translator/ appearing in the query also counts.
        int trPos = intentString.indexOf("translator/");

        if (StringUtils.isBlank(holder.getLang()) && trPos > -1 && !StringUtils.isBlank(langTarget)) {
            LangPair langPair = MainPrefLanguageController.getInstance().parsePair(langTarget);

            if (null != langPair && langPair.isValid()) {
                listener.onIntentHandled(new IntentHolder(holder.getText(), langPair.getKey(), holder.getCategory()),
                        TextPasteEnum.HTTP_SCHEME);
                return true;
            }
        }

        if (!holder.isEmpty()) {
            listener.onIntentHandled(holder, TextPasteEnum.HTTP_SCHEME);
            return true;
        }

        return false;
    }
}
