/*
 * Declares six parameterless void methods for showing terms, privacy and licenses, closing, and
 * hiding or showing content.
 */
package ru.yandex.translate.views;

public interface IAboutView {
    void showTerms();

    void showPrivacy();

    void showLicenses();

    void closeView();

    void hideAboutContent();

    void showAboutContent();
}
