package ru.yandex.mt.widgets.receivers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.translate.Start;

@RunWith(Start.HostRunner.class)
public class PhraseWidgetReceiverTest {

    @Test
    public void aWidgetUpdateSchedulesThePhraseRefresh() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("UpdatePhraseWidgetWorker").get().isEmpty());
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setClass(app, PhraseWidgetReceiver.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {1}));
        List<WorkInfo> work = List.of();
        for (int i = 0; i < 300 && work.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("UpdatePhraseWidgetWorker").get();
        }
        assertFalse(work.isEmpty());
        // WorkManager schedules it as a job on its SystemJobService: the system refuses a job of a service the manifest lacks.
        app.getPackageManager().getServiceInfo(new ComponentName(app, SystemJobService.class), 0);
    }
}
