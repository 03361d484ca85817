/*
 * Bottom-sheet dialog that collects negative feedback through Compose content backed by a
 * FeedbackViewModel. onAttach gets a FeedbackController from a dependency graph built on the
 * application component. That controller is the factory for the lazily created view model, so the
 * view model must not be touched before attach. The dialog closes on any view-model event and
 * reports every dismissal to the parent through a fragment result.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.yandex.translate.core.TranslateApp

class NegativeFeedbackDialog : BaseBottomSheetFragment() {

    lateinit var feedbackController: FeedbackController

    /**
     * Lazy: the factory lambda reads feedbackController on first access, which throws if onAttach
     * has not yet assigned it.
     */
    val viewModel by viewModels<FeedbackViewModel> { feedbackController }

    override fun setupContent(composeView: ComposeView) {
        composeView.setContent { Content() }
        // Every emitted event dismisses the dialog, whatever its value; collection stops with the
        // view lifecycle.
        viewModel.eventsFlow
            .onEach { dismiss() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val applicationContext = context.applicationContext
        // The application must implement InjectorHost, or error throws IllegalStateException; an
        // InjectorHost of any other class fails the cast below instead.
        if (applicationContext is InjectorHost) {
            val appComponent = (applicationContext as TranslateApp).appComponent
            val builder = DaggerFeedbackInjector_FeedbackComponent.builder()
            builder.c3poComponent(appComponent.c3poComponent())
            feedbackController =
                (builder.build().feedbackControllerProvider as ValueProvider).get() as FeedbackController
            return
        }
        error("Invalid InjectorHost!")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs only on first creation, so recreation after a configuration change neither resets
        // sourceName nor reports the event twice; a missing message_id is reported as unknown.
        if (savedInstanceState == null) {
            val sourceMessageId = arguments?.getString("message_id")
            viewModel.sourceName = sourceMessageId
            viewModel.analytics.reporter.reportEvent(
                "c3po",
                "like dislike",
                sourceMessageId ?: UNKNOWN,
                null,
                null,
                null
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posted with an empty bundle before super.onDismiss, so listeners learn only that the
        // dialog closed.
        setFragmentResult(NEGATIVE_FEEDBACK_REQUEST_KEY, Bundle.EMPTY)
        super.onDismiss(dialog)
    }

    companion object {
        private const val UNKNOWN = "unknown"

        const val NEGATIVE_FEEDBACK_REQUEST_KEY = "NEGATIVE_FEEDBACK_REQUEST_KEY"
    }
}
