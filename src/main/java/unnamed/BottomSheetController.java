package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface BottomSheetController extends UiComponent {

  void dismiss();

  void dismissWith(String reason, String data, boolean immediate);

  MutableStateFlow getSheet();

  /** Brings the sheet up to date again (the translate presenter calls it once the input is cleared). */
  void refresh();

  /**
   * Bit 1 of mask clears reason and bit 2 clears data. The dismissal is never immediate.
   */
  static void dismissWithDefaults(BottomSheetController controller, String reason, String data, int mask) {
    if ((mask & 1) != 0) reason = null;
    if ((mask & 2) != 0) data = null;
    controller.dismissWith(reason, data, false);
  }

  /**
   * The same default-argument call under the name TtsControlsPresenter uses (the main presenter's
   * one three-argument call with the last argument defaulted; the presenter passes no reason and the
   * input text).
   */
  static void show(BottomSheetController controller, String reason, String data, int mask) {
    dismissWithDefaults(controller, reason, data, mask);
  }
}
