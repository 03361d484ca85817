package ru.yandex.translate.storage.db.interactors;

/**
 * Raised when the full sync has finished.
 */
public final class CollectionsNetworkInteractor$SyncCompleteEvent {
}
