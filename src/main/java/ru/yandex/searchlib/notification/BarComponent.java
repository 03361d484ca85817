/*
 * Adds no members; it only marks bar components as a SearchLibComponent type.
 */
package ru.yandex.searchlib.notification;

import ru.yandex.searchlib.SearchLibComponent;

public interface BarComponent extends SearchLibComponent {
}
