/*
 * Fills a horizontal row for a fact suggest with its text, its description, an asynchronously
 * loaded icon and a click handler. Each bind cancels the previous icon request and clears the icon
 * before it starts a new load, so a recycled view does not keep showing the last fact's image.
 * release cancels whatever request is still pending.
 */
package com.yandex.suggest.richview.horizontal

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.yandex.suggest.adapter.SuggestViewActionListener
import com.yandex.suggest.image.Cancellable
import com.yandex.suggest.image.ImageLoadingException
import com.yandex.suggest.image.SuggestImage
import com.yandex.suggest.image.SuggestImageLoader
import com.yandex.suggest.image.SuggestImageLoaderRequest
import com.yandex.suggest.model.FactSuggest
import com.yandex.suggest.model.IntentSuggest
import com.yandex.suggest.mvp.SuggestPosition
import com.yandex.suggest.utils.Log

import ru.yandex.translate.R

class SsdkHorizontalFactViewHolder(
    itemView: View,
    private val imageLoader: SuggestImageLoader,
    private val actionListener: SuggestViewActionListener?
) : HorizontalItemViewHolder(itemView) {

    val titleView: TextView = itemView.findViewById(R.id.suggest_richview_horizontal_fact_item_title)
    val subtitleView: TextView = itemView.findViewById(R.id.suggest_richview_horizontal_fact_item_subtitle)
    val iconView: ImageView = itemView.findViewById(R.id.suggest_richview_horizontal_fact_item_icon)

    private var iconRequest: Cancellable? = null

    override fun bind(`object`: IntentSuggest, position: SuggestPosition) {
        // The cast throws ClassCastException if any other IntentSuggest is bound to this holder.
        val fact = `object` as FactSuggest
        // The old request is cancelled before a new one is subscribed; iconRequest is then
        // overwritten only if a new load starts.
        iconRequest?.cancel()
        iconView.setImageDrawable(null)
        // When the loader cannot load this fact, no request is made and the icon stays empty.
        if (imageLoader.canLoad(fact)) {
            iconRequest = imageLoader.load(fact)
                .subscribe(object : SuggestImageLoaderRequest.Listener {
                    override fun onLoaded(image: SuggestImage) {
                        iconView.setImageDrawable(image.drawable)
                    }

                    override fun onError(e: ImageLoadingException) {
                        // On failure the icon is left empty.
                        Log.e()
                    }
                })
        }
        titleView.text = fact.text
        subtitleView.text = fact.description
        // With no actionListener this passes null, which removes any click listener left from an
        // earlier bind.
        itemView.setOnClickListener(
            actionListener?.let { HorizontalActionListenerAdapter(fact, position, it) }
        )
    }

    override fun updateTitle(text: String) {
        titleView.text = text
    }

    /**
     * iconRequest is not cleared here, so a later bind calls cancel on it again.
     */
    override fun release() {
        iconRequest?.cancel()
    }
}
