package unnamed;

import java.util.Collection;

public class SuggestUtils extends ru.yandex.translate.utils.SuggestUtils {

    /**
     * True for a null or empty list of suggestions.
     */
    public static boolean isEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }
}
