/*
 * Declares three operations a view implements to show, hide and accept an agreement.
 */
package ru.yandex.translate.views;

public interface IAgreementView {
    void showAgreement();
    void hideAgreement();
    void acceptAgreement();
}
