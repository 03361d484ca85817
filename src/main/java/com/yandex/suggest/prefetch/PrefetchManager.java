package com.yandex.suggest.prefetch;

/**
 * Decides what the suggest SDK fetches ahead of the user's input. The online source holds the
 * provider's manager for its requests.
 */
// GUESS: no caller in the tree calls into the manager, so it declares no calls yet.
public interface PrefetchManager {
}
