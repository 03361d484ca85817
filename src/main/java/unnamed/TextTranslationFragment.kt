/*
 * Shows the translation menu as a Compose bottom sheet backed by a FilterState view model. The
 * view model's factory is created in onAttach, which must run before the view model is first read.
 * onViewCreated then seeds the model from the fragment arguments, sets the feedback reaction from
 * the model's cache, and starts the model.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.yandex.translate.core.TranslateApp

class TextTranslationFragment : BaseBottomSheetFragment() {
    /**
     * Assigned only in onAttach; reading the view model before that throws because the lateinit
     * factory is unset.
     */
    lateinit var translatorFactory: TranslatorFactory

    private val viewModel: FilterState by viewModels { translatorFactory }

    /** The fragment manager the menu is shown on; its "translation_menu_request" result goes there. */
    fun getResultOwner(): FragmentManager = parentFragmentManager

    /** Closes the menu once the chosen action has been sent. */
    fun refreshUi() = dismiss()

    override fun setupContent(composeView: ComposeView) {
        composeView.setContent {
            TextTranslationContent(viewModel)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = context.applicationContext
        if (applicationContext is InjectorHost) {
            // Besides implementing InjectorHost, the application must be a TranslateApp, or this
            // cast throws.
            val component = (applicationContext as TranslateApp).eventBus.component
            translatorFactory = TranslatorFactory(component.store.get(), 2)
            return
        }
        // An application that is not an InjectorHost fails attach with IllegalStateException.
        error("Invalid InjectorHost!")
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val requiredArguments = requireArguments()
        val value = viewModel
        val processedText = requiredArguments.getString("processed_text")
        val translationText = requiredArguments.getString("translation_text")
        val loggingParams = androidx.core.os.BundleCompat.getParcelable(
            requiredArguments,
            "logging_params",
            TranslationMeta::class.java
        )
        // Either argument string is null when absent; with a null processed text the cache lookup
        // is skipped and the reaction becomes NONE.
        value.searchHint = processedText
        value.query = translationText
        // Missing logging params fall back to TranslationMeta(1, 0, 0).
        value.pagination = loggingParams ?: TranslationMeta(1, 0, 0)
        (value.mutableState as kotlinx.coroutines.flow.MutableStateFlow<FeedbackState>).update { state ->
            FeedbackState.copy(state, processedText?.let { value.cache[it] as FeedbackReaction? } ?: FeedbackReaction.NONE, null, 2)
        }
        // Runs in the view lifecycle scope, so start() is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.start()
        }
    }
}
