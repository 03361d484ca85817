/*
 * Contract for building the feedback form link and logging that the form was opened.
 */
package ru.yandex.translate.models;

public interface IFeedbackFormModel {
    String buildFormUrl(String origUrl);

    void logOpened();
}
