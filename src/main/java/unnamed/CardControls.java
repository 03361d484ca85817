package unnamed;

import ru.yandex.mt.ui.MtUiControlView;

/**
 * The two controls of a card; either may be null when the card has no such control.
 */
public final class CardControls {
    public MtUiControlView firstControl;
    public MtUiControlView secondControl;
}
