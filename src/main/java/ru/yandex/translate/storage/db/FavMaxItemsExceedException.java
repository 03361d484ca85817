/*
 * Checked exception DbCache throws when a new favourite would pass the favourites limit.
 */
package ru.yandex.translate.storage.db;

public class FavMaxItemsExceedException extends Exception {
}
