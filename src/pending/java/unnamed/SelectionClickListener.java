/*
 * Handles a click by emitting ClickEvent on the owner's stateFlow and then calling onClicked on
 * the owner's view model; every kind takes the same steps in that order.
 */
package unnamed;

import android.view.View;

public final class SelectionClickListener implements View.OnClickListener {
  /**
   * Selects the switch branch; both branches run the same steps.
   */
  public final byte kind;
  public final TranslateHeaderBinder owner;

  public SelectionClickListener(TranslateHeaderBinder translateHeaderBinder, byte kind) {
    this.kind = kind;
    this.owner = translateHeaderBinder;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        this.owner.stateFlow.emit(ClickEvent.INSTANCE);
        ((TranslateViewModel) this.owner.viewModel.getValue()).onClicked();
        break;
      default:
        this.owner.stateFlow.emit(ClickEvent.INSTANCE);
        ((TranslateViewModel) this.owner.viewModel.getValue()).onClicked();
        break;
    }
  }
}
