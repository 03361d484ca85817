package unnamed;

import ru.yandex.translate.ui.activities.AboutActivity;

/**
 * The About screen's presenter: the screen it serves and the source of the title that a tap on
 * the logo copies.
 */
public final class AboutPresenter {
    public final AboutActivity primary;
    public final Labeled secondary;

    public AboutPresenter(AboutActivity primary, Labeled secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
