package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The translation model sheet ("TranslateModelBottomSheetFragment") TranslationUiEffectsHandler
 * kind 2 shows on a ShowModelSheetEvent, which nothing in the tree makes. Its content is not in the
 * tree: the sheet opens empty. (unnamed.dthunk.TranslateFragment, and the one MultiEventSink imports
 * from unnamed.eventsink, are other meanings of the name.)
 */
public final class TranslateFragment extends BottomSheetDialogFragment {
}
