/*
 * Callbacks that JsAppBridgeInterface forwards from page JavaScript, one for each bridge call.
 */
package ru.yandex.translate.core;

/**
 * Методы, которые, вызываются из js
 */
public interface IWebAppInterface {

    void showProgress(int progress);

    void showErrorPage(String errorCode);

    void onTranslationReady();

    void initPage(String link, String lang);

    void onReadyToTranslate();


}
