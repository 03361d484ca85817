/*
 * Lazily creates one shared DrawableManager backed by a ResourceManager that has a fresh
 * TintProvider attached. getInstance runs initialize on first use. Every static method locks on
 * the class, so the instance is created at most once and only after its resource manager is set.
 * Drawable lookups and color filters are handed to ResourceManager.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
   public ResourceManager resourceManager;
   public static DrawableManager instance;
   public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

   public static synchronized DrawableManager getInstance() {
      if (instance == null) {
         // The null check is repeated inside initialize, so a direct call to initialize cannot
         // create a second instance either.
         initialize();
      }

      return instance;
   }

   public static synchronized PorterDuffColorFilter getColorFilter(int color, PorterDuff.Mode mode) {
      return ResourceManager.createColorFilter(color, mode);
   }

   public static synchronized void initialize() {
      if (instance == null) {
         instance = new DrawableManager();
         instance.resourceManager = ResourceManager.create();
         ResourceManager manager = instance.resourceManager;
         TintProvider tintProvider = new TintProvider();
         // The TintProvider is attached while holding the manager's own lock, because other code
         // may read the manager under that lock rather than the class lock.
         synchronized (manager) {
            manager.tintProvider = tintProvider;
         }
      }
   }

   /**
    * Locks on this instance and depends on resourceManager, which is only set through initialize;
    * get the instance from getInstance first.
    */
   public final synchronized Drawable getDrawable(Context context, int resId) {
      return this.resourceManager.getDrawable(context, resId);
   }
}
