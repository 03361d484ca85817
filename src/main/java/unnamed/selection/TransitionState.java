package unnamed.selection;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.window.PopupPositionProvider;

import unnamed.ComposeValueCalls;
import unnamed.ContentSpec;

/**
 * The popup position of a text selection handle (AbstractEncoder.CardContainer = the handle popup;
 * compose-foundation's HandlePositionProvider): the popup's handleReferencePoint corner sits at
 * the offset provider's position. Elsewhere the name TransitionState means a Compose Transition.
 */
public final class TransitionState {
    public final PopupPositionProvider provider;

    public TransitionState(Alignment handleReferencePoint, ContentSpec offsetProvider) {
        this.provider = ComposeValueCalls.handlePositionProvider(handleReferencePoint, offsetProvider::provide);
    }
}
