package unnamed;

import android.app.Activity;

/**
 * Where the collections screen sends the user after a collection was chosen as the active one.
 */
public interface CollectionsNavigator {
    void open(Activity activity);
}
