package ru.yandex.searchlib.widget.ext.compat;

import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.informers.InformersUpdater;
import ru.yandex.searchlib.widget.WidgetComponent;
import ru.yandex.searchlib.widget.WidgetInfoProvider;

/**
 * Carries out the widget's actions (the "ru.yandex.searchlib.widget.*" intents) in this process:
 * the widgets are redrawn, and the informers actions also ask for fresh informers data. The
 * version-specific handlers add their battery scheduling around it.
 */
public class WidgetActionHandler {

    private static volatile WidgetActionHandler instance;

    private static final Object LOCK = new Object();

    /**
     * The tag the handler's messages are logged with.
     */
    public final String tag;

    public WidgetActionHandler(String tag) {
        this.tag = tag;
    }

    /**
     * The handler shared by the in-process action starters, created on first use.
     */
    public static WidgetActionHandler getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = create(context);
                }
            }
        }
        return instance;
    }

    /**
     * A new handler, as a job service keeps for its own jobs.
     * GUESS: the plain handler; the battery scheduling of the version-specific handlers is not
     * chosen here.
     */
    public static WidgetActionHandler create(Context context) {
        return new WidgetActionHandler("[SL:WidgetActionHandler]");
    }

    /**
     * Handles the action and then runs afterHandled (which may be null). Returns true when the
     * action was handled, false for an intent without an action, for which afterHandled is not
     * run.
     */
    public boolean handle(Context context, Intent action, Runnable afterHandled) {
        return handleAction(context, action, afterHandled);
    }

    /**
     * See handle; subclasses wrap this to add their own steps.
     */
    public boolean handleAction(Context context, Intent action, Runnable afterHandled) {
        String a = action.getAction();
        if (a == null) {
            return false;
        }
        WidgetComponent component = SearchLibInternalCommon.isInitialized()
                ? SearchLibInternalCommon.getWidgetComponent()
                : null;
        if (component != null) {
            WidgetInfoProvider infoProvider = component.getInfoProvider();
            switch (a) {
                case "ru.yandex.searchlib.widget.REQUEST_UPDATE_INFORMERS":
                case "ru.yandex.searchlib.widget.UPDATE_INFORMERS":
                case "ru.yandex.searchlib.widget.UPDATE_SPECIFIC_INFORMERS": {
                    // GUESS: the informers are fetched anew; the widgets are redrawn now and again
                    // when the updater reports the new data.
                    InformersUpdater updater = SearchLibInternalCommon.getInformersUpdater();
                    updater.update(context.getApplicationContext());
                    infoProvider.updateWidgets();
                    break;
                }
                case "ru.yandex.searchlib.widget.APPWIDGET_UPDATE":
                case "ru.yandex.searchlib.widget.APPWIDGET_UPDATE_OPTIONS":
                case "ru.yandex.searchlib.widget.PREFS_CHANGED":
                case "ru.yandex.searchlib.widget.LINES_CHANGED":
                    // GUESS: size, settings or lines changed, so the widgets are built anew.
                    infoProvider.refreshWidgets();
                    break;
                default:
                    // Time, battery, standby and update-state actions only redraw what is shown.
                    infoProvider.updateWidgets();
                    break;
            }
        }
        if (afterHandled != null) {
            afterHandled.run();
        }
        return true;
    }
}
