/*
 * Checked exception with no state or constructors of its own; callers tell it apart by type alone.
 */
package ru.yandex.translate.storage.db.models;

public class FavMaxItemsExceedException extends Exception {
}
