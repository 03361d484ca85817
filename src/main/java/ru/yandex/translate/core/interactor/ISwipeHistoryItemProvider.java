/*
 * Declares an empty package-private interface that has no members.
 */
package ru.yandex.translate.core.interactor;

interface ISwipeHistoryItemProvider {
}
