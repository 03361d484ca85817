/*
 * Handles app-widget broadcasts for the phrase widget, using the API 31 layout on SDK 31 and above
 * and the legacy layout below it. Each callback lets the base Glance receiver run first, then
 * ensureInjected builds a phrase widget component and takes the phrase store and presenter from
 * it. Option changes are mapped for the presenter, deletion launches a store clear and notifies
 * the presenter, and updates launch a store refresh in the store's scope.
 */
package ru.yandex.mt.widgets

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import kotlinx.coroutines.launch
import phrasedi.PhraseWidgetComponent
import phrasestore.PhraseStore
import phrasestore.PhraseStoreImpl
import phrasewidget.PhraseWidgetApi31
import phrasewidget.PhraseWidgetLegacy
import widgetbase.TranslateAppInjectorHolder
import widgetdi.WidgetModule
import widgetdi.WidgetScopeFactory
import widgetpresenter.WidgetPresenter
import widgetpresenterimpl.WidgetPresenterImpl
import widgetui.WidgetOptionsMapper

class PhraseWidgetReceiver : GlanceAppWidgetReceiver() {

    /**
     * Picked when the receiver instance is created, so a single instance never switches layouts.
     */
    override val glanceAppWidget = if (Build.VERSION.SDK_INT >= 31) PhraseWidgetApi31() else PhraseWidgetLegacy()

    var injector: PhraseWidgetComponent? = null
    var phraseStore: PhraseStore? = null
    var presenter: WidgetPresenter? = null
    val optionsMapper = WidgetOptionsMapper(2)

    // Builds the widget component once; the receiver is the last field set.
    fun ensureInjected(context: Context) {
        if (injector == null) {
            val appContext = context.applicationContext
            val translateAppInjector = checkNotNull((appContext as TranslateAppInjectorHolder).translateAppInjector) {
                "TranslateAppInjector is not initialized!"
            }
            val translateAppComponent = translateAppInjector.component()
            val widgetComponent = PhraseWidgetComponent(
                WidgetModule(),
                appContext as Application,
                translateAppComponent
            )
            WidgetScopeFactory.create(widgetComponent.module as WidgetModule)
            phraseStore = (widgetComponent.phraseStoreProvider as hb.a_2).get() as PhraseStore
            presenter = (widgetComponent.presenterProvider as hb.a_2).get() as WidgetPresenter
            // Set last, so a throw from the casts or providers above leaves injector null and the
            // next broadcast builds again.
            injector = widgetComponent
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        ensureInjected(context)
        val options = optionsMapper.map(newOptions)
        (presenter as WidgetPresenterImpl).onOptionsChanged(options)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        // ensureInjected must come before the cast below, because phraseStore is null until the
        // first build.
        ensureInjected(context)
        val store = phraseStore as PhraseStoreImpl
        store.scope.launch { store.clear() }
        (presenter as WidgetPresenterImpl).onDeleted()
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        ensureInjected(context)
        val store = phraseStore as PhraseStoreImpl
        // The refresh is launched, not awaited, so onUpdate returns before the store has reloaded.
        store.scope.launch { store.refresh() }
    }
}
