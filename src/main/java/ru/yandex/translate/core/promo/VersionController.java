package ru.yandex.translate.core.promo;

/**
 * Returning true stops AppVersionUpdateController from asking later controllers.
 */
public interface VersionController {

    /**
     * @return controller shows something
     */
    boolean show();
}
