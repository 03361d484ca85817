/*
 * Collects VersionControllers and then runs them in one pass through runUpdates.
 */
package ru.yandex.translate.core.promo;

public interface VersionUpdateController {

    void addController(VersionController controller);
    void runUpdates();
}
