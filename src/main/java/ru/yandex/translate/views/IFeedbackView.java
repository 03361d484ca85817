/*
 * Declares no methods, so it serves only as a type for a feedback view.
 */
package ru.yandex.translate.views;

public interface IFeedbackView {
}
