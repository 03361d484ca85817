/*
 * Inflates a native ad layout and binds one ad's assets to its views. The init block inflates the
 * configured layout against the container and looks up its child views by id. The layout must
 * therefore contain all eleven ids with matching view types, or a cast fails. bindAd registers
 * those views with the binder builder, picks either the icon or the media view, and binds the ad.
 * Afterwards it adjusts margins, corner clipping, title lines and the rating icon from what the ad
 * actually shows.
 */
package unnamed

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.yandex.mobile.ads.nativeads.MediaView
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdException
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder
import ru.yandex.mt.ads.ui.RatingTextView

class NativeAdViewHolder(
    adViewConfig: AdViewConfig,
    val moduleColors: AppHelper,
) : NativeAdBinder {

    override val adView: View

    val domainView: TextView
    val iconView: ImageView
    val mediaView: MediaView
    val titleView: TextView
    val warningView: TextView
    val ratingView: RatingTextView
    val callToActionView: Button
    val feedbackView: ImageView
    val faviconView: ImageView
    val sponsoredView: TextView
    val priceView: TextView

    @Throws(NativeAdException::class)
    override fun bindAd(builder: NativeAdViewBinder.Builder, nativeAd: NativeAd) {
        // The feedback view's background and image are captured before binding and restored right
        // after it, so the layout's own drawables replace whatever bindNativeAd sets on that view.
        val backgroundDrawable = feedbackView.background
        val imageDrawable = feedbackView.drawable
        val adBuilder = builder.setDomainView(domainView)
            .setFaviconView(faviconView)
            .setWarningView(warningView)
            .setPriceView(priceView)
            .setTitleView(titleView)
            .setCallToActionView(callToActionView)
            .setFeedbackView(feedbackView)
            .setSponsoredView(sponsoredView)
            .setRatingView(ratingView)
        val icon = (nativeAd.adAssets as NativeAdAssetsHolder).data.icon
        val iconImage = if (icon != null) AdIconImage(icon) else null
        // Exactly one of the two image views is shown and registered. With an icon, the media view
        // is hidden and never passed to the builder; without one, the icon view is hidden instead.
        if (iconImage != null) {
            mediaView.visibility = View.GONE
            iconView.visibility = View.VISIBLE
            adBuilder.setIconView(iconView)
        } else {
            iconView.visibility = View.GONE
            mediaView.visibility = View.VISIBLE
            adBuilder.setMediaView(mediaView)
        }
        nativeAd.bindNativeAd(adBuilder.build())
        feedbackView.background = backgroundDrawable
        feedbackView.setImageDrawable(imageDrawable)
        val topViews = listOf(
            faviconView,
            domainView,
            sponsoredView
        )
        // Runs only after binding because visibilities are settled there; if none of the three top
        // views is visible, no margin changes.
        topViews.firstOrNull { it.visibility == View.VISIBLE }?.let { rightSideTopView ->
            val topViewPadding = adView
                .resources
                .getDimensionPixelSize(R.dimen.ad_view_horizontal_padding)
            // The first visible top-row view, the favicon and the domain get the start margin.
            val paddedViews = listOf(
                rightSideTopView,
                faviconView,
                domainView
            )
            // Example: with favicon and domain gone and sponsored visible, sponsored gets the
            // padding; with the favicon visible, sponsored gets a start margin of 0. Favicon and
            // domain keep the padding even when hidden.
            topViews.forEach {
                val oldLayoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                oldLayoutParams.marginStart = if (it in paddedViews) topViewPadding else 0
                it.layoutParams = oldLayoutParams
            }
        }

        val resources = adView.resources
        val mediaContainer = ViewLookup.find(adView, R.id.ad_media_container) as FrameLayout
        val cornerRadius = resources.getDimension(R.dimen.ad_media_corner_radius)
        // Outline clipping gives the media container rounded corners of ad_media_corner_radius.
        mediaContainer.outlineProvider = RoundedOutlineProvider(cornerRadius)
        mediaContainer.clipToOutline = true
        val title = ViewLookup.find(adView, R.id.ad_title) as TextView
        val rating = ViewLookup.find(adView, R.id.ad_stars) as RatingTextView
        val ratingIcon = ViewLookup.find(adView, R.id.ad_stars_icon) as ImageView
        val domain = ViewLookup.find(adView, R.id.ad_domain) as TextView
        val callToAction = ViewLookup.find(adView, R.id.ad_call_to_action) as AppCompatButton
        val titleText = (nativeAd.adAssets as NativeAdAssetsHolder).data.title ?: ""
        val descriptionText = (nativeAd.adAssets as NativeAdAssetsHolder).data.description ?: ""
        // The title's line fitting uses the raw lengths of title and description, with a missing
        // text counted as length 0.
        TitleLayout.fitLines(title, titleText.length, descriptionText.length)
        // Without a description the domain and the button get a small extra margin.
        val verticalMargin = if (descriptionText.length > 0) {
            0
        } else {
            // 2 dp converted to pixels, for example 4 px on a screen with density 2.0.
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, resources.displayMetrics).toInt()
        }
        // Layout params are reassigned only when the margin differs, because assigning them
        // requests a new layout pass; a view without margin params reads as 0.
        if (((domain.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) != verticalMargin) {
            val params = domain.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = verticalMargin
            domain.layoutParams = params
        }
        if (((callToAction.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) != verticalMargin) {
            val params = callToAction.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = verticalMargin
            callToAction.layoutParams = params
        }
        // The star icon follows the rating text: a rating that is INVISIBLE or GONE hides the icon
        // completely.
        ratingIcon.visibility = if (rating.visibility != View.VISIBLE) View.GONE else View.VISIBLE
    }

    init {
        val intent = adViewConfig.container
        val layoutInflater = LayoutInflater.from(intent.context)
        // Inflating with the container as parent but attachToRoot false gives the root proper
        // layout params without adding it to the container.
        adView = layoutInflater.inflate(
            adViewConfig.layoutId,
            intent,
            false
        )
        domainView = ViewLookup.find(adView, R.id.ad_domain) as TextView
        iconView = ViewLookup.find(adView, R.id.ad_icon) as ImageView
        mediaView = ViewLookup.find(adView, R.id.ad_media) as MediaView
        titleView = ViewLookup.find(adView, R.id.ad_title) as TextView
        warningView = ViewLookup.find(adView, R.id.ad_warning) as TextView
        ratingView = ViewLookup.find(adView, R.id.ad_stars) as RatingTextView
        callToActionView = ViewLookup.find(adView, R.id.ad_call_to_action) as Button
        feedbackView = ViewLookup.find(adView, R.id.ad_feedback) as ImageView
        faviconView = ViewLookup.find(adView, R.id.ad_favicon) as ImageView
        sponsoredView = ViewLookup.find(adView, R.id.ad_sponsored) as TextView
        priceView = ViewLookup.find(adView, R.id.ad_price) as TextView
    }
}
