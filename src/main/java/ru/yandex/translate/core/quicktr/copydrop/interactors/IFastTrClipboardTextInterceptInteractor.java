/*
 * Contract for reading clipboard text: call intercept, then getText.
 */
package ru.yandex.translate.core.quicktr.copydrop.interactors;

public interface IFastTrClipboardTextInterceptInteractor {
    boolean intercept();
    String getText();
}
