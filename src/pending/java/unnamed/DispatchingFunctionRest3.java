package unnamed;

import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

/**
 * Split off DispatchingFunction: its ids 4 (hands a consumed deeplink's URI to DeeplinkController)
 * and 17 (closes the stories details screen), which nothing in the tree builds; they pulled
 * DeeplinkController and StoriesDetailsFragment2 into the start. Also ids 3 and 5 (nothing builds
 * them either; the types they use are missing: Binding, KeyHolder, SelectionLocation).
 */
final class DispatchingFunctionRest3 {
    final Object target;

    DispatchingFunctionRest3(Object target) {
        this.target = target;
    }

    /** DispatchingFunction id 4. */
    Object id4(Object receiver) {
                    DeeplinkController deeplinkController = (DeeplinkController) target;
                    // The URI is stored before the callback runs, so the callback can read it from
                    // pendingUri.
                    deeplinkController.pendingUri = (Uri) receiver;
                    deeplinkController.onDeeplinkConsumed.invoke();
                    return Unit.INSTANCE;
    }

    /** DispatchingFunction id 17. */
    Object id17() {
                    StoriesDetailsFragment2 detailsFragment = (StoriesDetailsFragment2) target;
                    ((StoriesViewModel) detailsFragment.viewModel.getValue()).onClose();
                    detailsFragment.getHostActivity().finish();
                    return Unit.INSTANCE;
    }

    /** DispatchingFunction id 3. */
    Object id3(Object receiver) {
                    Binding binding = (Binding) target;
                    DualEventBus dualEventBus = (DualEventBus) receiver;
                    binding.handler.invoke(dualEventBus, DrawingUtils.currentValueOf(binding, AndroidCompositionLocals_androidKt.b));
                    return Unit.INSTANCE;
    }

    /** DispatchingFunction id 5. */
    Object id5(Object receiver) {
                    ContentSpec contentSpec = (ContentSpec) target;
                    ((SemanticsPropertyReceiver) receiver).set(KeyHolder.SELECTION_LOCATION, new SelectionLocation(SelectionBound.Cursor, contentSpec.getOffset(), 2, true));
                    return Unit.INSTANCE;
    }
}
