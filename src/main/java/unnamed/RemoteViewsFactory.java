/*
 * Builds a size-mapped RemoteViews from a map of sizes to layouts, via one shared INSTANCE.
 */
package unnamed;

import android.util.SizeF;
import android.widget.RemoteViews;

import java.util.Map;

public final class RemoteViewsFactory {
  public static final RemoteViewsFactory INSTANCE = new RemoteViewsFactory();

  public final RemoteViews create(Map<SizeF, ? extends RemoteViews> map) {
    return new RemoteViews((Map)map);
  }
}
