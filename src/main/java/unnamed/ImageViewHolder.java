package unnamed;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid cell that is one image view; target loads and binds the cell's image into it.
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageViewTarget target;

    public ImageViewHolder(ImageView imageView, ImageViewTarget target) {
        super(imageView);
        this.target = target;
    }
}
