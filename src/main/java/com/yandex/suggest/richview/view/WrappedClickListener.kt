/*
 * Handles clicks by passing each click, with the same view, on to the wrapped listener.
 */
package com.yandex.suggest.richview.view

import android.view.View

internal class WrappedClickListener(
    private val backgroundViewSpecProvider: BackgroundViewSpecProvider,
    private val onClickListener: View.OnClickListener
) : View.OnClickListener {

    override fun onClick(view: View) {
        onClickListener.onClick(view)
    }
}
