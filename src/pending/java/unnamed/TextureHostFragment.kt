/*
 * Builds a Compose sheet that hosts a TextureView. It wraps the view in a binder, creates a
 * capability registry with a localized title, and assembles a SessionParams configuration tied to
 * the view lifecycle, with its stage starting at START. The configuration, texture view and both
 * content slots then go to the composable.
 */
package unnamed

import android.view.TextureView
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TextureHostFragment : ComposeSheetBase() {

    override fun onCreateContent(
        composeView: ComposeView,
        coord: ContentSlot,
        lowerThird: ContentSlot
    ) {
        // Held in a var so the content lambda shares the same reference
        var textureView = TextureView(requireContext())
        val binder = MultiWrapper().apply {
            target = textureView
        }
        val title = requireContext().getString(R.string.viewport_type_300_n_headset)
        val rm = CapabilityTypeRegistry(
            requireContext(),
            binder,
            ResourceText(title)
        )
        val glasses = viewLifecycleOwner.lifecycle
        val cfg = SessionParams(0)
        cfg.registry = rm
        cfg.lifecycle = glasses
        cfg.holder = SessionHolder(cfg)
        val eq = TypeAdapterE(cfg)
        val dir = MutableStateFlow(SessionStage.START)
        // The mutable stage and its read-only view share one flow, so writes through stage reach
        // collectors of stageFlow.
        cfg.stage = dir
        cfg.stageFlow = dir.asStateFlow()
        val visHandler = ComponentLifecycleBinding(cfg)
        cfg.lifecycleObserver = visHandler
        // Observes the view lifecycle rather than the fragment's, so it follows the view's
        // creation and destruction.
        glasses.addObserver(visHandler)
        // The registry reports to eq, which wraps the same configuration.
        rm.listener = eq
        composeView.setContent {
            TextureHostContent(cfg, textureView, coord, lowerThird)
        }
    }

}
