package unnamed;

import android.content.ComponentName;
import android.content.Context;

/**
 * Finds the speech recognition service to bind to, or null when the device has none.
 */
public interface ServiceConfig {
    ComponentName findRecognitionService(Context context);
}
