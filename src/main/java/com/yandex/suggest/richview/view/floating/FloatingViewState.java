package com.yandex.suggest.richview.view.floating;

/**
 * Where the floating item stands: its adapter position, its mode (0 on its anchor, 1 floating)
 * and the vertical shift that keeps it on its anchor.
 */
final class FloatingViewState {
    // GUESS: -1 until the position notifier finds a floating item.
    public int position = -1;
    public int mode;
    public int translationY;
}
