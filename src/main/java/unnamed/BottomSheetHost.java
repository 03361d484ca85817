package unnamed;

/**
 * The bottom sheet host the translate fragment gets from its graph and hands to the sheets it
 * opens. GUESS: it is a BottomSheetController, because DeferredAction3 dismisses it through
 * BottomSheetController.dismissWithDefaults; the tree shows no other member. Not
 * unnamed.sheetdialog.BottomSheetHost, the sheet dialog.
 */
public interface BottomSheetHost extends BottomSheetController {
}
