package ru.yandex.translate.storage.db.interactors;

/**
 * Raised when the sign-in state used for the server has changed.
 */
public final class CollectionsNetworkInteractor$AuthResultEvent {
}
