/*
 * Declares an empty, package-private interface that adds no methods or constants.
 */
package ru.yandex.translate.ui.widgets;

interface IYaTtsSpeakerView {
}
