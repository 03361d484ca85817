/*
 * Returns the title from the application's current configuration on each call.
 */
package unnamed;

import ru.yandex.translate.core.TranslateApp;

public final class TitleProvider implements Labeled {
    @Override
    public final String getTitle() {
        return TranslateApp.instance.getConfig().title;
    }
}
