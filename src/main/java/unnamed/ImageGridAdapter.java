/*
 * Shows a list of AdImage items in a RecyclerView, with one full-size, center-cropped ImageView
 * per cell. onCreateViewHolder builds the view and pairs it with an ImageViewTarget made from the
 * cache and preload request kept in binder. onBindViewHolder then hands the item at each position
 * to that target.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

public final class ImageGridAdapter extends Adapter {
  public final List items;
  /**
   * Each new view holder's target is built from the two values held here.
   */
  public final RequestHelper binder;

  public ImageGridAdapter(ScaledBitmapCache scaledBitmapCache, List items, PreloadRequest preloadRequest) {
    this.items = items;
    this.binder = new RequestHelper(scaledBitmapCache, preloadRequest);
  }

  @Override // unnamed.RecyclerAdapterBase
  public final int getItemCount() {
    // Reads the list's current size on every call.
    return this.items.size();
  }

  @Override // unnamed.RecyclerAdapterBase
  public final void onBindViewHolder(ViewHolder viewHolderRef, int position) {
    ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolderRef;
    AdImage imageItem = (AdImage) this.items.get(position);
    imageViewHolder.target.bind(imageItem);
  }

  @Override // unnamed.RecyclerAdapterBase
  public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    Context context = viewGroup.getContext();
    ImageView imageView = new ImageView(context);
    // -1 by -1 is MATCH_PARENT in both directions, so the image fills its cell.
    imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
    imageView.setAdjustViewBounds(true);
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    imageView.setOnClickListener(new ParentClickForwarder((byte) 1));
    RequestHelper binder = this.binder;
    Object primary = binder.primaryValue;
    Object secondary = binder.secondaryValue;
    ImageViewTarget imageViewTarget = new ImageViewTarget(imageView, (ScaledBitmapCache) primary, (PreloadRequest) secondary);
    return new ImageViewHolder(imageView, imageViewTarget);
  }
}
