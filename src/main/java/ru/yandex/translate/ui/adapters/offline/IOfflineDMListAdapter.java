/*
 * Declares an empty, package-private interface that adds no methods or constants.
 */
package ru.yandex.translate.ui.adapters.offline;

interface IOfflineDMListAdapter {
}
