/*
 * Handles app-widget broadcasts for the history widget and picks an API 31 layout or a legacy one
 * when the receiver is created. Each callback runs the base Glance handling first, then
 * ensureInjected, which fills the store, presenter, store accessor and update scope from one
 * history widget component. Option changes reach the presenter as mapped options and deletions
 * notify the presenter. Updates ask the history store to refresh inside the update scope rather
 * than redrawing the widget directly.
 */
package ru.yandex.mt.widgets

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import historyinjection.HistoryWidgetInjection
import historystore.HistoryStore
import historystore.HistoryStoreAccessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import widgetbase.TranslateAppInjectorHolder
import widgetdi.HistoryWidgetComponent
import widgetdi.WidgetScopeFactory
import widgetpresenter.WidgetPresenter
import widgetpresenterimpl.WidgetPresenterImpl
import widgetui.HistoryWidgetApi31
import widgetui.HistoryWidgetLegacy
import widgetui.WidgetOptionsMapper

class HistoryWidgetReceiver : GlanceAppWidgetReceiver() {

    /**
     * Chosen once per receiver instance from the running SDK level: level 31 and above gets
     * HistoryWidgetApi31, and anything lower gets HistoryWidgetLegacy.
     */
    override val glanceAppWidget: GlanceAppWidget = if (Build.VERSION.SDK_INT >= 31) HistoryWidgetApi31() else HistoryWidgetLegacy()

    var injector: HistoryWidgetComponent? = null
    var historyStore: HistoryStore? = null
    var presenter: WidgetPresenter? = null
    var historyStoreAccessor: HistoryStoreAccessor? = null
    var widgetUpdater: CoroutineScope? = null
    val optionsMapper = WidgetOptionsMapper(1)

    // Builds the widget component once; the receiver is the last field set.
    fun ensureInjected(context: Context) {
        if (injector == null) {
            val appContext = context.applicationContext
            val translateAppInjector = checkNotNull((appContext as TranslateAppInjectorHolder).translateAppInjector) {
                "TranslateAppInjector is not initialized!"
            }
            val translateAppComponent = translateAppInjector.component()
            val widgetComponent = HistoryWidgetInjection.create(appContext as Application, translateAppComponent)
            historyStore = widgetComponent.historyStoreProvider.get()
            presenter = widgetComponent.presenterProvider.get()
            historyStoreAccessor = widgetComponent.historyStoreAccessorProvider.get()
            widgetUpdater = WidgetScopeFactory.create(widgetComponent.module)
            // Set only after every provider call succeeds, so a failed build leaves injector null
            // and is repeated on the next broadcast.
            injector = widgetComponent
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(
            context,
            appWidgetManager,
            appWidgetId,
            newOptions
        )
        ensureInjected(context)
        // ensureInjected must run first, because a null presenter would make the
        // WidgetPresenterImpl cast below throw.
        val options = optionsMapper.map(newOptions)

        (presenter as WidgetPresenterImpl).onOptionsChanged(options)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        ensureInjected(context)
        (presenter as WidgetPresenterImpl).onDeleted()
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        ensureInjected(context)
        // Runs refresh on the history store in the component's scope. The !! calls rely on
        // ensureInjected having set both fields just above.
        widgetUpdater!!.launch { historyStore!!.refresh() }
    }
}
