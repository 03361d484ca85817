/*
 * Receives app-widget broadcasts for the dynamic-colors history widget and passes them to objects
 * built from a history widget component. Every callback first lets the base Glance receiver handle
 * the broadcast, then calls ensureInjected so that the component and the objects taken from it
 * exist on this instance. Option changes are mapped and passed to the presenter, deletions notify
 * the presenter, and updates redraw the Glance widget in the scope created from the component's
 * module.
 */
package ru.yandex.mt.widgets

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.updateAll
import historyinjection.HistoryWidgetInjection
import historystore.HistoryStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import widgetbase.TranslateAppInjectorHolder
import widgetdi.HistoryWidgetComponent
import widgetdi.WidgetScopeFactory
import widgetpresenter.WidgetPresenter
import widgetpresenterimpl.WidgetPresenterImpl
import widgetui.HistoryDynamicColorsWidget
import widgetui.WidgetOptionsMapper

class HistoryDynamicColorsWidgetReceiver : GlanceAppWidgetReceiver() {

    override val glanceAppWidget = HistoryDynamicColorsWidget()

    /**
     * Also serves as the built flag: ensureInjected rebuilds everything while this stays null.
     */
    var injector: HistoryWidgetComponent? = null
    var historyStore: HistoryStore? = null
    var widgetUpdater: CoroutineScope? = null
    var presenter: WidgetPresenter? = null
    val optionsMapper = WidgetOptionsMapper(1)

    // Builds the widget component once; the receiver is the last field set.
    fun ensureInjected(context: Context) {
        if (injector == null) {
            val appContext = context.applicationContext
            // The application object must implement TranslateAppInjectorHolder, or the cast throws
            // ClassCastException, and its injector must be non-null, or checkNotNull throws
            // IllegalStateException with this message.
            val translateAppInjector = checkNotNull((appContext as TranslateAppInjectorHolder).translateAppInjector) {
                "TranslateAppInjector is not initialized!"
            }
            val translateAppComponent = translateAppInjector.component()
            val widgetComponent = HistoryWidgetInjection.create(appContext as Application, translateAppComponent)
            historyStore = widgetComponent.historyStoreProvider.get()
            widgetUpdater = WidgetScopeFactory.create(widgetComponent.module)
            presenter = widgetComponent.presenterProvider.get()
            // This is assigned after all other fields, so if any step above throws, the next
            // callback repeats the whole build.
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
        // updateAll redraws every placed instance of this widget class, not only appWidgetIds. The
        // launch returns at once without waiting for the redraw.
        widgetUpdater!!.launch { glanceAppWidget.updateAll(context) }
    }
}
