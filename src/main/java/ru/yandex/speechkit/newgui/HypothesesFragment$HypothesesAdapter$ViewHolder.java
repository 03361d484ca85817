package ru.yandex.speechkit.newgui;

import android.widget.TextView;

/**
 * Caches the row's text view so recycled rows skip findViewById.
 */
class HypothesesFragment$HypothesesAdapter$ViewHolder {

    public TextView hypothesisTextView;

}
