/*
 * Keeps the toolbar title TextView in step with the source text. The constructor first fills the
 * view from the provider, then registers a listener that writes each new model text into the
 * title. A lifecycle observer detaches that listener when the owner is destroyed.
 */
package ru.yandex.translate.ui.controllers

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import binding.ToolbarTitleBinding
import sourcetext.SourceTextModel

class ToolbarSourceTextViewControllerImpl(
    private val titleBinding: ToolbarTitleBinding,
    private val sourceModel: SourceTextModel,
    text: SourceTextProvider,
    lifecycleOwner: LifecycleOwner,
) : ToolbarSourceTextViewController {

    /**
     * Held in a field so that the instance added in init is the same one passed to removeListener
     * in onDestroy.
     */
    private val listener = TitleListener()
    override val view: TextView
        get() = titleBinding.title

    init {
        view.text = text.text
        sourceModel.addListener(listener)
        lifecycleOwner.lifecycle.addObserver(LifecycleObserver())
    }

    /**
     * A listener for updating the title.
     */
    private inner class TitleListener : SourceTextModel.Listener {
        /**
         * A null title is passed straight to the TextView.
         */
        override fun onTextChanged(title: String?) {
            titleBinding.title.text = title
        }
    }

    private inner class LifecycleObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            sourceModel.removeListener(listener)
        }

        override fun onPause(owner: LifecycleOwner) {
        }

        override fun onResume(owner: LifecycleOwner) {
        }

        override fun onStart(owner: LifecycleOwner) {
        }

        override fun onStop(owner: LifecycleOwner) {
        }

        override fun onCreate(owner: LifecycleOwner) {
        }

    }
}
