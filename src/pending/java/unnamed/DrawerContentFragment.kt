/*
 * Builds the drawer view and picks its layout from the has_navigation_drawer argument, which is
 * false when missing. With the drawer, it hides the scrolling content, drops backgrounds and
 * margins, and hosts a Compose drawer screen. Without it, it clips the drawer content to a rounded
 * outline. The host activity must implement DrawerComponentProvider and ViewComponentProvider,
 * since both casts fail otherwise.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import ru.yandex.translate.ui.widgets.ScreenWithDrawerContentLayout
import ru.yandex.translate.R
import androidx.compose.runtime.internal.composableLambdaInstance as ComposableContent
import androidx.compose.ui.platform.ViewCompositionStrategy

class DrawerContentFragment : BaseFragment() {

    var drawerComponent: DrawerComponent? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        drawerComponent = (requireActivity() as DrawerComponentProvider).drawerComponent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val hasNavDrawer = arguments?.getBoolean("has_navigation_drawer") ?: false
        val layoutRes = if (hasNavDrawer) 2131558776 else 2131558775

        val view = inflater.inflate(layoutRes, container, false)

        val viewComponent = (requireActivity() as ViewComponentProvider).viewComponentFactory().create(this, view, this)
        // Each of the three providers is resolved once here, and the results are not kept.
        val dependencies = viewComponent.provider.get() as ProviderTriple?
        if (dependencies != null) {
            dependencies.first.get()
            dependencies.second.get()
            dependencies.third.get()
        }

        val drawerContent = view.findViewById<LinearLayout>(R.id.drawer_content)

        if (hasNavDrawer) {
            ViewLookup.requireView(view, R.id.scrolling_content).visibility = View.GONE
            val drawerContainer = ViewLookup.requireView(view, R.id.drawer)
            drawerContainer.background = null
            drawerContent.background = null

            // The margins are zeroed on the existing params and assigned back, so the view picks
            // up the change.
            val lp = drawerContent.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(0, 0, 0, 0)
            drawerContent.layoutParams = lp

            val topView = ViewLookup.requireView(view, R.id.zen_drawer_top_content_container)
            topView.setBackgroundResource(R.drawable.zen_drawer_top_content_background)

            val composeView = ViewLookup.requireView(view, R.id.new_drawer_compose_view) as ComposeView
            val composablePane = ViewLookup.requireView(view, R.id.screen_with_drawer_content) as ScreenWithDrawerContentLayout
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached from its window.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            val content = DrawerScreenContent(composablePane, this, 2)
            composeView.setContent(ComposableContent(1796327121, true, content))
        } else {
            // round the drawer corners by clipping to an outline
            val px = drawerContent.resources.getDimensionPixelSize(R.dimen.zen_drawer_top_padding)
            // The corner radius comes from the drawer's top padding dimension, in pixels.
            drawerContent.outlineProvider = RoundedOutlineProvider(1, px)
            drawerContent.clipToOutline = true
        }

        return view
    }

    override fun onDetach() {
        called = true
    }
}
