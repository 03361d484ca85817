/*
 * Callback interface that takes a single Intent and returns nothing.
 */
package unnamed;

import android.content.Intent;

public interface NewIntentListener {
   void onNewIntent(Intent intent);
}
