/*
 * Refreshes the paste button whenever the system primary clip changes, using the presenter's
 * current view controller and the activity of its screen.
 */
package unnamed;

import android.content.ClipboardManager;

public final class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {

  public final OcrTranslatePresenter presenter;

  public ClipboardListener(OcrTranslatePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onPrimaryClipChanged() {
    TranslateInputPresenter viewController = presenter.viewController;
    viewController.updatePasteButton(viewController.screen.getActivity());
  }
}
