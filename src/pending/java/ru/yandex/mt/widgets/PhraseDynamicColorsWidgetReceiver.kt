/*
 * Handles app-widget broadcasts for the dynamic-colors phrase widget. ensureInjected builds a
 * phrase widget component from a new WidgetModule, the application and the app-level component,
 * then takes the phrase store and presenter from its providers. Option changes go to the
 * presenter, deletion clears the store and notifies the presenter, and updates refresh the store.
 * Both store jobs run in the store's own coroutine scope.
 */
package ru.yandex.mt.widgets

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import kotlinx.coroutines.launch
import phrasedi.PhraseWidgetComponent
import phrasestore.PhraseStore
import phrasestore.PhraseStoreImpl
import phrasewidget.PhraseDynamicColorsWidget
import widgetbase.TranslateAppInjectorHolder
import widgetdi.WidgetModule
import widgetdi.WidgetScopeFactory
import widgetpresenter.WidgetPresenter
import widgetpresenterimpl.WidgetPresenterImpl
import widgetui.WidgetOptionsMapper

class PhraseDynamicColorsWidgetReceiver : GlanceAppWidgetReceiver() {

    override val glanceAppWidget = PhraseDynamicColorsWidget()

    var injector: PhraseWidgetComponent? = null
    var phraseStore: PhraseStore? = null
    var presenter: WidgetPresenter? = null
    /**
     * Constructed with 2, where the history receivers pass 1.
     */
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
            // Each provider is cast to one concrete provider type, and its result is cast back to
            // the store or presenter interface. A mismatch throws ClassCastException here and
            // leaves injector null.
            phraseStore = (widgetComponent.phraseStoreProvider as hb.a_2).get() as PhraseStore
            presenter = (widgetComponent.presenterProvider as hb.a_2).get() as WidgetPresenter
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
        ensureInjected(context)
        // The cast to PhraseStoreImpl gives access to the implementation's scope and clear. It
        // throws if the component supplies another PhraseStore.
        val store = phraseStore as PhraseStoreImpl
        // clear runs asynchronously, so the presenter below is notified without waiting for the
        // store to be emptied.
        store.scope.launch { store.clear() }
        (presenter as WidgetPresenterImpl).onDeleted()
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        ensureInjected(context)
        val store = phraseStore as PhraseStoreImpl
        store.scope.launch { store.refresh() }
    }
}
