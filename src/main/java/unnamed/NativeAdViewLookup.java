/*
 * Finds the views of a native ad layout, one method per element such as title, body, icon, rating
 * or media. Most methods take the ad's root view and return the typed child for that element.
 * findViewByName instead looks a view up in a container by a name string.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.monetization.ads.nativeads.CustomizableMediaView;

public interface NativeAdViewLookup {
   TextView findDomainView(View view);

   TextView findAgeView(View view);

   ImageView findFaviconView(View view);

   /**
    * Unlike the other lookups, this one takes a container and the name of the view to find.
    */
   View findViewByName(View container, String viewName);

   TextView findBodyView(View view);

   TextView findCallToActionView(View view);

   CheckBox findCheckBoxView(View view);

   View findRatingView(View view);

   ImageView findIconView(View view);

   TextView findPriceView(View view);

   ProgressBar findProgressBar(View view);

   CustomizableMediaView findMediaView(View view);

   TextView findTitleView(View view);

   TextView findSponsoredView(View view);

   ImageView findFeedbackView(View view);

   TextView findWarningView(View view);

   TextView findReviewCountView(View view);
}
