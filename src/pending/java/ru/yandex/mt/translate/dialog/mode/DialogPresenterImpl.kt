/*
 * Presents a voice dialog translation screen by building a DialogModel with itself as callback and
 * turning UI requests into model changes, view updates and analytics events. Requests to start
 * translating, delete a message, drop untranslatable items or pick languages each mutate
 * model.messages, push model.visibleMessages() to the view and often report an event. Shared state
 * includes pendingJob (the one tracked item-translation job), isTranslating and selectedIndex,
 * which updateSelection applies once and then clears. Message indices are converted to view
 * positions by counting from the other end of the view's list. onPause stops audio, and onResume
 * refreshes languages and the selector.
 */
package ru.yandex.mt.translate.dialog.mode

import abtconfig.AbtConfigProvider
import abtconfig.AbtConfigStore

import android.content.SharedPreferences

import androidx.fragment.app.m0_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.h0_2
import androidx.lifecycle.v_2

import background.BackgroundTask

import bundles.BundleUtils

import connectivity.ConnectivityMonitor

import dialoganalytics.DialogAnalytics

import dialogcore.DialogItem
import dialogcore.DialogModel
import dialogcore.DialogPresenter
import dialogcore.DialogSettings
import dialogcore.DialogView
import dialogcore.TranslateItemTask

import dialoghistory.DialogHistory

import dialogsource.DialogSource
import dialogsource.DialogSourceProvider

import dialogstate.DialogState

import dialogui.DeleteType
import dialogui.DialogStateImpl
import dialogui.SelectorStateActive
import dialogui.SelectorStateHidden
import dialogui.SelectorStateIdle

import dialogview.DialogViewImpl

import eventsinks.EventSink

import itemlists.MessageList

import java.util.Locale

import jobs.LaunchedJob

import keyvalues.KeyValuePair

import langselect.SelectionDirection

import languageprefs.LanguagePreferences

import launching.CoroutineLauncher

import matching.DialogItems

import reportparams.ParamMaps

import ru.yandex.mt.language.select.api.LangSelectSource
import ru.yandex.translate.R
import ru.yandex.translate.core.TranslateApp
import ru.yandex.translate.ui.fragment.DialogNavigator
import ru.yandex.translate.ui.fragment.LanguageSelectDialogFragment

import speech.RecognizerConfig
import speech.SpeechRecognizer
import speech.SpeechRecognizerImpl

import tracking.EventTracker
import tracking.EventTrackerImpl

import translation.TranslationRepository

import voiceout.VoiceOutput

class DialogPresenterImpl(
    view: DialogViewImpl,
    lifecycle: h0_2,
    translationRepository: TranslationRepository,
    recognizer: SpeechRecognizer,
    languagePreferences: LanguagePreferences,
    voiceOutput: VoiceOutput,
    dialogSource: DialogSource,
    dialogSourceProvider: DialogSourceProvider,
    history: DialogHistory,
    analytics: DialogAnalytics,
    abtConfig: AbtConfigStore,
    connectivity: ConnectivityMonitor,
    settings: DialogSettings,
    eventTracker: EventTracker,
    state: DialogStateImpl,
    f: DialogNavigator
) : DialogPresenter {

    /**
     * The field is typed as the interface, but it is built from a DialogViewImpl, which is why the
     * casts to DialogViewImpl below hold.
     */
    val view: DialogView =
        view

    val lifecycle: v_2 =
        lifecycle

    val eventTracker: EventTracker =
        eventTracker

    val dialogState: DialogState =
        state

    /**
     * The most recently launched item-translation job. It is cancelled before a new one replaces
     * it, and when translation is switched off.
     */
    var pendingJob: LaunchedJob? = null

    /**
     * Once this is true, onTranslateRequested takes its early branch and does not add a new item
     * or start recording.
     */
    var isTranslating =
        false

    /**
     * A message index waiting to be highlighted, where -1 means none. updateSelection consumes it
     * and resets it to -1.
     */
    var selectedIndex =
        -1

    val fragmentHost =
        f

    var lastIndex =
        -1

    /**
     * The model receives this presenter as its first argument, so it can call back into methods
     * such as removeMatchingItems.
     */
    val model =
        DialogModel(
            this,
            translationRepository,
            recognizer,
            languagePreferences,
            voiceOutput,
            dialogSource,
            dialogSourceProvider,
            history,
            analytics,
            abtConfig,
            connectivity,
            settings
        )

    /**
     * When translate is true, the previous job is cancelled and a TranslateItemTask for this item
     * becomes the tracked pendingJob. When it is false, the job is cancelled and the item's
     * loading flag is cleared.
     */
    fun translateItem(item: DialogItem, translate: Boolean) {
        item.isTranslating = translate

        if (translate) {
            pendingJob?.cancel(null)
            pendingJob = CoroutineLauncher.launch(
                com.yandex.passport.common.network.k_2.e0(lifecycle),
                null,
                0,
                TranslateItemTask(item, this, null),
                3
            )
        } else {
            pendingJob?.cancel(null)
            item.isLoading = false
        }
    }

    /**
     * Returns early on an index the model rejects. Otherwise it removes the message, saves
     * history, re-renders and reports "dialog_text_delete" with the message language and the
     * DeleteType name.
     */
    fun deleteMessage(index: Int, qualityPopupType: DeleteType) {
        val model = model

        if (!model.isValidIndex(index)) {
            return
        }

        // The message is read before removal so its language is still available for the analytics
        // event.
        val message = model.visibleMessages()[index]
        if (model.isValidIndex(index)) {
            model.messages.removeAt(index)
        }

        saveHistory()
        (view as DialogViewImpl).showMessages(model.visibleMessages())

        val lang =
            message.lang
        // Lower-casing with Locale.US keeps the reported type independent of the device locale.
        val type = qualityPopupType.name.lowercase(Locale.US)
        val reporter = model.analytics.reporter
        val params = ParamMaps.create(reporter, 0)
        params.put("ucid", reporter.identity.ucid())
        params.put("sid", TranslateApp.sessionId)
        params.put("lang", lang)
        params.put("type", type)
        (reporter.sink as EventSink).report("dialog_text_delete", params)
    }

    /**
     * Stops playback first, then acts only when both languages are known: it reports
     * "dialog_langselect_open" and opens the language picker.
     */
    fun openLangSelect(fromSource: Boolean) {
        val model = model
        model.stopPlayback()

        val fromLangCode = model.fromLang()?.code
        val toLangCode = model.toLang()?.code

        if (fromLangCode != null && toLangCode != null) {
            val reporter = model.analytics.reporter
            val params = ParamMaps.create(reporter, 0)
            params.put("ucid", reporter.identity.ucid())
            params.put("sid", TranslateApp.sessionId)
            params.put("source_lang", fromLangCode)
            params.put("target_lang", toLangCode)
            (reporter.sink as EventSink).report("dialog_langselect_open", params)

            // fromSource true selects the FROM side of the pair, and false selects TO.
            val direction = if (fromSource) SelectionDirection.FROM else SelectionDirection.TO
            val fragmentManager: m0_2 = fragmentHost.host.D()
            // The same "language_select_dialog" tag is used in this check and when the fragment is
            // shown, so the two must stay in sync.
            if (fragmentManager.C("language_select_dialog") == null) {
                val source = LangSelectSource.Dialog()
                val dialogFragment = LanguageSelectDialogFragment()
                dialogFragment.H0(
                    BundleUtils.toBundle(
                        KeyValuePair("from_to_selection", direction),
                        KeyValuePair("selection_source", source)
                    )
                )
                dialogFragment.S0(fragmentManager, "language_select_dialog")
            }
        }
    }

    /**
     * Returns early if either language is unknown. fromSource decides direction: with from=en and
     * to=ru, false gives source ru and target en.
     */
    fun onTranslateRequested(fromSource: Boolean) {
        val model = model
        val lang1Code = model.fromLang()?.code ?: return
        val lang2Code = model.toLang()?.code ?: return

        val sourceLangCode: String
        val targetLangCode: String

        if (fromSource) {
            sourceLangCode =
                lang1Code
            targetLangCode =
                lang2Code
        } else {
            sourceLangCode =
                lang2Code
            targetLangCode =
                lang1Code
        }

        (eventTracker as EventTrackerImpl).track(
            1
        )

        // While a translation is in progress, this stops playback, calls translate with the first
        // language and false, and returns.
        if (isTranslating) {
            model.stopPlayback()
            model.translate(
                lang1Code,
                false
            )
            return
        }
        val view =
            view as DialogViewImpl

        // The tracking event above has already been sent even when recording is not allowed here.
        if (!(view.canRecord.invoke() as Boolean)) {
            return
        }

        (dialogState as DialogStateImpl).isStarted = true
        view.hintVisible.set(
            false
        )

        if (fromSource) {
            view.fromRecording.set(
                true
            )
        } else {
            view.toRecording.set(
                true
            )
        }

        view.introVisible.set(
            false
        )

        // Flags the translation before clearing the selection and disabling input, so a repeated
        // request takes the early branch above.
        isTranslating = true
        updateSelection(
        )

        view.setInputEnabled(
            false
        )

        // Pre-incrementing gives the new item a fresh id. Side 0 marks the first language's
        // speaker and 1 the second's.
        val i2 = ++model.idCounter
        val list =
            model.messages

        val translateTask = DialogItem(
            i2,
            if (fromSource) 0 else 1,
            null, null,
            sourceLangCode,
            targetLangCode
        )

        translateTask.isNew = true
        list.add(translateTask)
        view.showMessages(model.visibleMessages())
        // Scrolls to the last visible index so the newly appended item is shown.
        scrollToPosition(
            model.visibleMessages().size - 1
        )

        model.player.stop()
        val tp =
            model.translator as SpeechRecognizerImpl
        // Recognition is started only when the recognizer has no current session.
        if (tp.currentSession == null) {
            // Looks up the voice topic configured for the source language.
            var voiceId: String? = null
            var valueIndex = 0

            // Probes up to 15 key pairs. For index 2 it compares
            // "voice_configuration_dialog_topic_lang-2" with the source code and, on a match,
            // reads "voice_configuration_dialog_topic_value-2" as voiceId and stops. With no
            // match, voiceId stays null.
            while (valueIndex < 15) {
                val languageKey = String.format(
                    Locale.US,
                    "voice_configuration_%s_topic_%s-%d",
                    "dialog", "lang", valueIndex
                )

                val prefs =
                    model.prefs as AbtConfigProvider
                if (sourceLangCode == prefs.getString(
                        languageKey,
                        ""
                    )
                ) {
                    val voiceIdKey = String.format(
                        Locale.US,
                        "voice_configuration_%s_topic_%s-%d",
                        "dialog", "value", valueIndex
                    )

                    voiceId = prefs.getString(
                        voiceIdKey,
                        null
                    )

                    break
                }
                ++valueIndex
            }

            val config = RecognizerConfig(
                sourceLangCode,
                false,
                false,
                voiceId,
                false,
                0L
            )

            tp.startRecognition(
                config,
                model.listener
            )
        }

        model.translate(
            sourceLangCode,
            true
        )
    }

    /**
     * Shows the cannot-translate error, then treats every visible item matching the text and
     * languages as failed. It cancels the job, stops the item's translation and removes the item.
     */
    fun removeMatchingItems(
        fromText: String?,
        fromLang: String?,
        toLang: String?
    ) {
        val view =
            view as DialogViewImpl
        view.showError(
            R.string.mt_error_words_cannot_be_translated
        )

        var mostRecentDuplicateIndex = -1
        val model =
            model
        val items =
            model.visibleMessages()

        for ((i, item) in items.withIndex()) {
            val isDuplicate =
                DialogItems.matches(item, fromText, fromLang, toLang)
            if (isDuplicate) {
                item.hasError = true

                val job = pendingJob
                if (job != null) {
                    job.cancel(null)
                }

                translateItem(
                    item,
                    false
                )

                model.removeItem(
                    item,
                    i
                )

                // Keeps the index of the last match so the view scrolls there. If nothing matches,
                // it stays -1.
                mostRecentDuplicateIndex = i
            }
        }

        view.showMessages(
            model.visibleMessages()
        )

        scrollToPosition(
            mostRecentDuplicateIndex
        )
    }

    /**
     * Stopping the player and playback here keeps audio from running while the screen is paused.
     */
    override fun onPause(owner: LifecycleOwner) {
        model.player.stop()
        model.stopPlayback()
    }

    override fun onResume(owner: LifecycleOwner) {
        refreshState(
        )
    }

    /**
     * Converts a message index to a view position by counting from the end. With 5 items, position
     * 1 becomes 3. It does nothing when the model rejects the index or the view list is empty.
     */
    fun scrollToPosition(position: Int) {
        val model =
            model

        if (model.isValidIndex(
                position
            )
        ) {
            val view =
                view as DialogViewImpl
            if ((view.items.value as MessageList).isEmpty()) {
                return
            }

            var index = -1

            if (position != -1) {
                val listValue =
                    view.items.value as MessageList
                index = listValue.size - 1 - position
            }

            view.scrollPosition.set(
                index
            )
        }
    }

    /**
     * Shows the current languages. If recording is possible, Hidden or Idle becomes Idle and
     * Active stays Active, the pending selection is applied and input is enabled. Otherwise the
     * selector is hidden.
     */
    fun refreshState(
    ) {
        val model =
            model

        val fromLang =
            model.fromLang()

        val toLang =
            model.toLang()

        val view =
            view as DialogViewImpl

        view.showLanguages(
            fromLang,
            toLang
        )

        val isEnabled =
            view.canRecord.invoke() as Boolean

        val selectorState =
            view.selectorState

        if (isEnabled) {
            // Any selector state other than the three known ones throws.
            selectorState.set(
                when (selectorState.value) {
                    is SelectorStateHidden, is SelectorStateIdle ->
                        SelectorStateIdle

                    is SelectorStateActive ->
                        SelectorStateActive

                    else ->
                        throw androidx.fragment.app.u_2()
                }
            )
            updateSelection(
            )

            view.setInputEnabled(
                true
            )
        } else {
            selectorState.set(
                SelectorStateHidden
            )
        }
    }

    /**
     * Maps selectedIndex to a view position the same way scrollToPosition does: with 4 items,
     * index 0 becomes 3, and -1 stays -1. It then clears the index so each selection is applied
     * only once.
     */
    fun updateSelection(
    ) {
        val index =
            selectedIndex
        val view =
            view as DialogViewImpl

        val invertedIndex =
            if (index == -1) {
                -1
            } else {
                val sizeValue =
                    view.items.value as MessageList

                sizeValue.size - 1 - index
            }

        view.selectedPosition.set(
            invertedIndex
        )

        selectedIndex =
            -1
    }

    /**
     * Cancels any earlier save task so only the newest one is tracked, runs a BackgroundTask built
     * from the history and the current messages, and stores it for the next call.
     */
    fun saveHistory(
    ) {
        val model =
            model
        val messages =
            model.messages
        val history =
            model.history

        val previousTask =
            history.saveTask
        if (previousTask != null) {
            previousTask.cancel()
            history.saveTask = null
        }

        val task =
            BackgroundTask.create(
                com.yandex.passport.internal.interaction.q_2(history, 18, messages)
            )
        task.execute()
        history.saveTask = task

        val autoplayState =
            model.autoplay

        val editor: SharedPreferences.Editor =
            history.preferences.edit()
        // The autoplay flag is saved to the history preferences. apply() commits it in memory at
        // once and writes it to disk asynchronously.
        editor.putBoolean("AUTOPLAY", autoplayState)
        editor.apply()
    }

}
