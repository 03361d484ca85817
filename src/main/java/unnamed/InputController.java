package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * The translation screen's input part that its graph builds (DelegatingProvider kind 1) over the
 * input presenter, the screen state, the scroll holder, the overflow popup and the settings source,
 * in the screen's lifecycle scope; TranslationInputController takes it. Neither reads a member of
 * it, so it only keeps what it is built with. GUESS: what it does with them is not shown.
 */
public final class InputController {
    public final TranslateInputPresenter presenter;
    public final ScreenState screenState;
    public final ScrollViewHolder scrollHolder;
    public final OverflowPopupWindow popup;
    public final SettingsProvider settings;
    public final LifecycleOwner scope;

    public InputController(TranslateInputPresenter presenter, ScreenState screenState, ScrollViewHolder scrollHolder, OverflowPopupWindow popup, SettingsProvider settings, LifecycleOwner scope) {
        this.presenter = presenter;
        this.screenState = screenState;
        this.scrollHolder = scrollHolder;
        this.popup = popup;
        this.settings = settings;
        this.scope = scope;
    }
}
