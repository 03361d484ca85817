package unnamed;

import android.content.Context;

import ru.yandex.translate.R;

/**
 * The title a collection is shown under: history (type -1) and the default collection (type 0)
 * use fixed strings, every other collection its own name.
 */
public final class CollectionTitles {
    private CollectionTitles() {
    }

    public static String getDisplayTitle(Context context, CollectionEntity collection) {
        if (collection == null) {
            return null;
        }
        if (collection.isTypeMinusOne()) {
            return context.getString(R.string.history_saved_title);
        }
        if (collection.isTypeZero()) {
            return context.getString(R.string.default_title);
        }
        return collection.name;
    }
}
