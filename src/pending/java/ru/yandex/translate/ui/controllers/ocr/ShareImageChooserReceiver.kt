/*
 * Handles the broadcast a share chooser sends once a target app is picked, logging a success event
 * with that app's package and whether the original or the translation was shared. The share
 * logger, analytics and session id come from the application's dependency graph.
 */
package ru.yandex.translate.ui.controllers.ocr

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import injection.AppComponent
import unnamed.InjectorHost

import params.AnalyticsParams

import reporting.EventLogger

import ru.yandex.translate.core.TranslateApp

import compat.IntentCompatUtils

import ocrshare.OcrShareLoggerImpl

class ShareImageChooserReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Without a chosen component nothing is logged.
        val componentName = IntentCompatUtils.getParcelableExtra(intent, Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
            as ComponentName?

        if (componentName == null) return

        // Any application context that is not an InjectorHost fails with IllegalArgumentException.
        val injector = (context.applicationContext as? InjectorHost)
            ?: throw IllegalArgumentException("Invalid InjectorHost!")

        val graphHolder = (injector as TranslateApp).eventBus
        val graph = graphHolder.getComponent() as AppComponent
        val controller = graph.ocrShareLoggerProvider.get() as OcrShareLoggerImpl

        val packageName = componentName.packageName
        val source = if (controller.shareOriginal) "original" else "translation"
        val analytics = controller.analytics
        // Base params come first, so the share-specific keys below are added to them.
        val params = AnalyticsParams.createBaseParams(analytics)
        params.put("ucid", analytics.ucidProvider.getUcid())
        params.put("sid", TranslateApp.sessionId)
        params.put("pkg", packageName)
        params.put("source", source)
        (analytics.eventLogger as EventLogger).logEvent("ocr_results_share_success", params)
    }
}
