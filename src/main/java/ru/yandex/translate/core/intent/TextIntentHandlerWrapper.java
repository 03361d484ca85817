/*
 * Builds the intent chain for an activity and serves as the listener for every handler in it,
 * forwarding each callback to whichever outside listener is set. Handlers are tried in the order
 * shortcut, text, notification, so an intent an earlier handler accepts never reaches a later one.
 * Outside listeners can be set or replaced at any time, because the handlers call back into this
 * object rather than holding those listeners.
 */
package ru.yandex.translate.core.intent;

import android.app.Activity;
import android.content.Intent;

import ru.yandex.translate.core.languages.MainPrefLanguageController;
import ru.yandex.translate.core.models.IntentHolder;
import ru.yandex.translate.core.models.TextPasteEnum;
import ru.yandex.translate.core.stats.LoggerHelper;

public class TextIntentHandlerWrapper implements NotificationIntentHandler$INotificationIntentListener,
        ShortcutIntentHandler$IShortcutIntentListener, TextIntentHandler$IntentHandleListener {
    private final Activity activity;
    private final IntentHandleManager handleManager;
    private TextIntentHandler$IntentHandleListener textListener;
    private ShortcutIntentHandler$IShortcutIntentListener shortcutListener;
    private NotificationIntentHandler$INotificationIntentListener notificationListener;

    public TextIntentHandlerWrapper(Activity activity) {
        this.activity = activity;
        this.handleManager = new IntentHandleManager();
        this.handleManager.addHandler(new ShortcutIntentHandler(this));
        this.handleManager.addHandler(new TextIntentHandler(this));
        this.handleManager.addHandler(new NotificationIntentHandler(this));
    }

    public void setTextListener(TextIntentHandler$IntentHandleListener textListener) {
        this.textListener = textListener;
    }

    public void setShortcutListener(ShortcutIntentHandler$IShortcutIntentListener shortcutListener) {
        this.shortcutListener = shortcutListener;
    }

    public void setNotificationListener(NotificationIntentHandler$INotificationIntentListener notificationListener) {
        this.notificationListener = notificationListener;
    }

    /**
     * Without a text listener nothing is forwarded or logged. Forwarding happens before logging,
     * and a null text skips only the logging. OCR logs translation length against the current
     * preferred pair; every other type logs a paste with the holder's own language.
     */
    @Override
    public void onIntentHandled(IntentHolder holder, TextPasteEnum type) {
        if (textListener == null) return;
        textListener.onIntentHandled(holder, type);
        if (holder.getText() == null) return;

        if (type == TextPasteEnum.OCR) {
            LoggerHelper.logTranslateLength(MainPrefLanguageController.getInstance().getPair(), holder.getText().length());
        } else {
            LoggerHelper.logTextPastedFromActivity(activity, type,
                    holder.getLang(), holder.getText().length());
        }
    }

    @Override
    public void onShortcutSelected(int type) {
        if (shortcutListener == null) return;
        shortcutListener.onShortcutSelected(type);
    }

    /**
     * With no listener this returns false, so the notification handler declines, and because it is
     * last the whole chain returns false.
     */
    @Override
    public boolean onNotificationAction(String action) {
        if (notificationListener == null) return false;
        return notificationListener.onNotificationAction(action);
    }

    public boolean handleIntent(Intent intent) {
        return handleManager.handleIntent(intent);
    }
}
