/*
 * Keeps the collaborators a view pager needs, created at construction, and owns an optional
 * handler task whose pending callbacks release cancels.
 */
package unnamed;

import kotlin.reflect.KProperty;

import android.os.Handler;

public final class ViewPagerBinder {
   /**
    * Reflection handle for the delegated viewPager property, as Kotlin property delegation
    * requires.
    */
   public static final KProperty[] delegatedProperties = {PropertyReferences.forProperty(ViewPagerBinder.class, "viewPager", "getViewPager()Landroidx/viewpager2/widget/ViewPager2;")};
   public HandlerTask handlerHolder;
   public final NativeAdHolder pageChangeListener;
   public final MultiBannerEventReporter viewModel;
   public final NativeAdHelper tabLayoutMediator;
   public boolean isAttached;

   public ViewPagerBinder(androidx.viewpager2.widget.ViewPager2 recyclerView, NativeAdHolder outBindingProducer, MultiBannerEventReporter viewModel, Bundle2 handlerProducer) {
      this.pageChangeListener = outBindingProducer;
      this.viewModel = viewModel;
      this.tabLayoutMediator = new NativeAdHelper(recyclerView);
      this.isAttached = true;
   }

   public final void release() {
      HandlerTask handlerHolder = this.handlerHolder;
      // Passing null to removeCallbacksAndMessages drops every pending callback and message on
      // that handler.
      if (handlerHolder != null) {
         ((Handler) handlerHolder.handler).removeCallbacksAndMessages(null);
      }

      // Clearing the holder makes a second release a no-op.
      this.handlerHolder = null;
   }
}
