/*
 * Callback interface: one method takes a DragHelper, the other an Android DragEvent.
 */
package unnamed;

import android.view.DragEvent;

public interface Listener2 {
  void onFirst(DragHelper helper);

  void onSecond(DragEvent event);
}
