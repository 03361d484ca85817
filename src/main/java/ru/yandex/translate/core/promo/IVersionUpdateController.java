/*
 * Lets version controllers be registered and then triggered together through update.
 */
package ru.yandex.translate.core.promo;

public interface IVersionUpdateController {
    void update();
    void addController(IVersionController controller);
}
