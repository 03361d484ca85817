/*
 * Builds a ComposeView showing BannerContent for the model from the lazy state and, except on
 * tablets, adds it to main_layout. It then constrains the banner to the root and the language
 * container and points the main card's j constraint at it.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Handles banner creation and attachment.
 */
class ComposeBannerAttacher(
    val rootView: View,
    val contextProvider: Base642Context,
    val presenter: ContentPresenter,
    val viewState: ViewStateHolder
) : ViewHolderBase() {

    val state = lazy(TaskRunner4(this, 22))

    override fun createView(): View {
        val context: Context = contextProvider.requireContext()
        val model = state.value as TranslationViewModel
        val view = ComposeView(context)
        // Needs a generated id because the card's constraint in attachToLayout refers to this view
        // by id.
        view.id = View.generateViewId()
        view.setContent { BannerContent(model) }
        return view
    }

    override fun attachToLayout(view: View) {
        if (ConfigurationUtil.isTablet(view.context.resources.configuration)) return

        val root = requireViewById<ViewGroup>(rootView, R.id.main_layout)
        root.addView(view)

        val card = requireViewById<View>(rootView, R.id.main_card)
        // The cast relies on addView having given the view ConstraintLayout params; width 0 makes
        // it match its constraints.
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.width = 0
        params.t = root.id
        params.v = root.id
        params.j = R.id.language_container
        view.layoutParams = params

        val cardParams = card.layoutParams as ConstraintLayout.LayoutParams
        cardParams.j = view.id
        card.layoutParams = cardParams
    }
}
