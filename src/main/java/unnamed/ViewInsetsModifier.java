/*
 * Callback that receives a view, its insets and a MutableRect2, and returns insets.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;

public interface ViewInsetsModifier {

    WindowInsetsCompat modifyInsets(View view, WindowInsetsCompat insets, MutableRect2 relativePaddingPair);

}
