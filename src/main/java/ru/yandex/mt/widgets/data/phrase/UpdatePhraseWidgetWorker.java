package ru.yandex.mt.widgets.data.phrase;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Periodic work that refreshes the phrase widgets placed on the home screen: each phrase widget
 * receiver that has widgets gets an update broadcast for their ids.
 */
public final class UpdatePhraseWidgetWorker extends Worker {
    /**
     * The receivers of the phrase widget (every size), plain and with dynamic colours: the ones
     * that extend TranslateWidgetProvider.
     */
    public static final String[] RECEIVERS = {
            "ru.yandex.mt.widgets.receivers.PhraseWidgetReceiver",
            "ru.yandex.mt.widgets.receivers.PhraseDynamicColorsWidgetReceiver",
            "ru.yandex.mt.widgets.receivers.PhraseMediumWidgetReceiver",
            "ru.yandex.mt.widgets.receivers.PhraseMediumDynamicColorsWidgetReceiver",
            "ru.yandex.mt.widgets.receivers.PhraseSmallWidgetReceiver",
            "ru.yandex.mt.widgets.receivers.PhraseSmallDynamicColorsWidgetReceiver"
    };

    public UpdatePhraseWidgetWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (String receiver : RECEIVERS) {
            ComponentName component = new ComponentName(context, receiver);
            int[] ids = manager.getAppWidgetIds(component);
            if (ids == null || ids.length == 0) {
                continue;
            }
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.setComponent(component);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            context.sendBroadcast(intent);
        }
        return Result.success();
    }
}
