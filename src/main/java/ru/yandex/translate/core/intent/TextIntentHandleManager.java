/*
 * Turns an incoming Intent into text or an IIntentHolder for the listener and logs how the text
 * arrived. handleIntent rejects a null intent or action and passes to dispatch, which tries, in
 * order, a process-text selection, a VIEW link (web URL first, then custom scheme), and finally
 * text/plain actions for share, menu and OCR. The listener is called synchronously before the
 * paste is logged, and the activity serves only as the logging context.
 */
package ru.yandex.translate.core.intent;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import ru.yandex.common.models.LangPair;
import ru.yandex.common.utils.Log;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.core.Languages;
import ru.yandex.translate.core.models.IIntentHolder;
import ru.yandex.translate.core.models.IntentHolder;
import ru.yandex.translate.core.models.TextPasteEnum;
import ru.yandex.translate.core.stats.LoggerHelper;

public final class TextIntentHandleManager implements IIntentHandleManager
{
    private final Activity activity;
    private final TextIntentHandleManager$IIntentHandleListener listener;

    public TextIntentHandleManager(Activity activity, TextIntentHandleManager$IIntentHandleListener listener)
    {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Reads EXTRA_TEXT; on null or empty it returns null without calling the listener, otherwise
     * it delivers the text to the listener as a side effect before returning it, so callers must
     * not deliver it again.
     */
    private String extractText(Intent intent)
    {
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (StringUtils.isEmpty(text))
            return null;

        Log.d(text);

        listener.onText(text);
        return text;
    }

    /**
     * Returns true when dispatch treats the intent as handled; a null intent or null action is
     * refused before any extra is read.
     */
    @Override
    public boolean handleIntent(Intent intent)
    {
        if (intent == null)
            return false;
        String action = intent.getAction();
        if (action == null)
            return false;
        String type = intent.getType();
        return dispatch(intent, action, type);
    }

    /**
     * It is possible to add "process text" to a context menu while UI selection
     */
    @TargetApi(23)
    private boolean handleProcessText(Intent intent, String action)
    {
        // ACTION_PROCESS_TEXT exists only from API 23, so older devices fall through to the other
        // handlers.
        if (Build.VERSION.SDK_INT < 23)
            return false;

        if (!Intent.ACTION_PROCESS_TEXT.equals(action))
            return false;

        CharSequence charSequence = intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
        if (StringUtils.isEmpty(charSequence))
            return false;

        listener.onText(charSequence.toString());
        return true;
    }

    /**
     * Takes text from the text parameter, direction from dir with lang as fallback when dir is
     * empty, and the url parameter. A null Uri or any exception from getQueryParameter, as on a
     * non-hierarchical URI, yields null; missing parameters stay null inside the holder.
     */
    private static IIntentHolder parseUri(Uri data)
    {
        if (data != null)
        {
            String text;
            String lang;
            String rawUrl;
            try
            {
                text    = data.getQueryParameter("text");
                lang    = data.getQueryParameter("dir");
                if (StringUtils.isEmpty(lang))
                    lang = data.getQueryParameter("lang");

                rawUrl = data.getQueryParameter("url");
            }
            catch (Exception e)
            {
                return null;
            }

            return new IntentHolder(text, lang, rawUrl);
        }

        return null;
    }


    /**
     * Used for the menu action; a holder is made only when intent_source_text is non-empty, and
     * intent_dir may be null.
     */
    private static IIntentHolder getHolderFromExtras(Intent intent)
    {
        String text = intent.getStringExtra("intent_source_text");
        String langDir = intent.getStringExtra("intent_dir");

        if (!StringUtils.isEmpty(text))
            return new IntentHolder(text, langDir, null);
        return null;
    }

    /**
     * Without data or a parsable query nothing is delivered or logged, yet dispatch still reports
     * the intent as handled.
     */
    private void handleCustomScheme(Intent intent)
    {
        Uri data = intent.getData();
        if (data != null)
        {
            IIntentHolder holder = parseUri(data);
            if (holder != null)
            {
                listener.onIntentHolder(holder);
                int limit = holder.getTextLength();
                LoggerHelper.logTextPaste(activity, TextPasteEnum.CUSTOM_SCHEME, holder.getLangDir(), limit);
            }
        }
    }

    private boolean dispatch(Intent intent, String action, String type)
    {
        if (handleProcessText(intent, action))
            return true;

        if (Intent.ACTION_VIEW.equals(action))
        {
            if (handleViewUrl(intent))
                return true;
            handleCustomScheme(intent);
            return true;
        }

        // Past this point the action is neither process text nor VIEW, and only text/plain intents
        // are accepted.
        if (type == null || !"text/plain".equals(type))
            return false;

        // An action not listed here does nothing but still makes dispatch return true.
        switch (action)
        {
            case Intent.ACTION_SEND:
                handleSend(intent);
                break;
            case "ru.yandex.translate.TR_INTENT_MENU":
                handleMenu(intent);
                break;
            case "ru.yandex.translate.TR_OCR":
                handleOcr(intent);
                break;
        }

        return true;
    }

    private void handleOcr(Intent intent)
    {
        String text = extractText(intent);
        // OCR is logged even with no text, with length 0, against the current language pair.
        int length = StringUtils.isEmpty(text) ? 0 : text.length();
        LangPair lang = Languages.getInstance().getCurrentPair();
        LoggerHelper.logOcrText(lang, length);
    }

    private void handleMenu(Intent intent)
    {
        IIntentHolder holder = getHolderFromExtras(intent);
        if (holder != null)
        {
            listener.onIntentHolder(holder);

            LoggerHelper.logTextPaste(activity, TextPasteEnum.TR_POPUP, holder.getLangDir(), holder.getTextLength());
        }
    }

    private void handleSend(final Intent intent)
    {
        String intentText = extractText(intent);
        // Share is logged only when text came through, using the current pair key because a share
        // carries no direction.
        if (!StringUtils.isEmpty(intentText))
            LoggerHelper.logTextPaste(activity, TextPasteEnum.SHARE, Languages.getInstance().getCurrentPair().getKey(), intentText.length());
    }

    private boolean handleViewUrl(Intent intent)
    {
        String url = intent.getDataString();
        if (url != null)
        {
            Uri   data;
            try
            {
                data = Uri.parse(url);
            }
            catch (Exception e)
            {
                return false;
            }
            final String  lastSegment = data.getLastPathSegment();
            IIntentHolder holder       = parseUri(data);
            if (holder != null)
            {
                int limit = holder.getTextLength();
                // For example, a link whose path ends in translator/en-ru with no dir or lang
                // parameter takes en-ru from its last segment, provided Languages returns a valid
                // pair for it.
                int index = url.indexOf("translator/");
                // a link without a direction parameter may carry the direction as its last path segment
                if (StringUtils.isEmpty(holder.getLangDir())
                        && index > -1
                        && !StringUtils.isEmpty(lastSegment))
                {
                    LangPair dir;
                    dir = Languages.getInstance().getPair(lastSegment);
                    // A known, valid path direction accepts the link even without text. The
                    // direction from the path is passed to the listener and logged.
                    if (dir != null && dir.isValid())
                    {
                        // The new holder keeps the holder's getAction and getCategory values, with
                        // the path direction in place of the empty one.
                        listener.onIntentHolder(new IntentHolder(holder.getAction(), dir.getKey(), holder.getCategory()));
                        LoggerHelper.logTextPaste(activity, TextPasteEnum.HTTP_SCHEME, dir.getKey(), limit);
                        return true;
                    }
                }
                // Otherwise the link is accepted only when the holder is not empty; returning
                // false lets dispatch try the custom scheme path.
                if (!holder.isEmpty())
                {
                    listener.onIntentHolder(holder);
                    LoggerHelper.logTextPaste(activity, TextPasteEnum.HTTP_SCHEME, holder.getLangDir(), limit);
                    return true;
                }
            }
        }
        return false;
    }
}
