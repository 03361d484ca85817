/*
 * Binds a list to a ViewPager2 by installing a new ImageGridAdapter built from the shared bitmap
 * cache, that list and the preload request. isBound counts a pager as bound as soon as its adapter
 * is an ImageGridAdapter.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;
import android.view.View;

import java.util.List;

public final class AdapterBinder extends DataViewBinder {
    public final ScaledBitmapCache bitmapCache;
    public final MetricaClient metricaClient;
    public final PreloadRequest preloadRequest;

    public AdapterBinder(ViewPager2 clickableContainer, ScaledBitmapCache scaledBitmapCache, MetricaClient metricaClient, PreloadRequest preloadRequest) {
        super(clickableContainer);
        this.bitmapCache = scaledBitmapCache;
        this.metricaClient = metricaClient;
        this.preloadRequest = preloadRequest;
    }

    @Override // unnamed.DataViewBinder
    public final boolean isBound(View view, Object obj) {
        ViewPager2 clickableContainer = (ViewPager2) view;
        List list = (List) obj;
        // The list is cast but never compared, so any ImageGridAdapter counts as bound, whatever
        // list it was built from.
        return clickableContainer.getAdapter() instanceof ImageGridAdapter;
    }

    @Override // unnamed.DataViewBinder
    public final void bind(View view, Object obj) {
        ViewPager2 clickableContainer = (ViewPager2) view;
        List list = (List) obj;
        try {
            clickableContainer.setAdapter(new ImageGridAdapter(this.bitmapCache, list, this.preloadRequest));
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from setAdapter is reported to metricaClient rather than
            // thrown. A fixed fallback text is used when the exception has no message.
            String message = e.getMessage();
            if (message == null) {
                message = "IllegalArgumentException: set adapter exception";
            }
            this.metricaClient.reportError(message, e);
        }
    }
}
