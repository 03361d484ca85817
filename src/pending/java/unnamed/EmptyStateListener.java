package unnamed;

/**
 * Detects when the input becomes empty/non-empty and updates the hint accordingly.
 */
public final class EmptyStateListener implements TextListener {

    public Boolean wasEmpty;
    public final InputHintController state;

    public EmptyStateListener(final InputHintController state) {
        this.state = state;
    }

    @Override
    public final void onTextChanged(final String text) {
        final boolean isEmpty = (text == null || text.isEmpty());
        // `focused` is updated on every change, even when the hint is left alone.
        state.focused = isEmpty;
        // `wasEmpty` starts null, so the first call always updates the hint. After that, only a
        // switch between empty and non-empty does.
        if (Boolean.valueOf(isEmpty).equals(wasEmpty)) return;
        // Call the shared hint-update method
        state.updateHint();
        wasEmpty = state.focused;
    }
}
