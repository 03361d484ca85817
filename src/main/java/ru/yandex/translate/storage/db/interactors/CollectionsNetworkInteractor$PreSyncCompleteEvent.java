package ru.yandex.translate.storage.db.interactors;

/**
 * Raised when the pre-sync step has finished, before the full sync starts.
 */
public final class CollectionsNetworkInteractor$PreSyncCompleteEvent {
}
