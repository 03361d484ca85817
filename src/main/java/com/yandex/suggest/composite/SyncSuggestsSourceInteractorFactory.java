package com.yandex.suggest.composite;

/**
 * The factory of presenters' source interactors ({@link SyncSuggestsSourceInteractor}) that a
 * configuration gets when it sets none. The built presenters make theirs with
 * {@link SuggestsSourceInteractor#create}, so nothing asks it for one yet.
 */
public class SyncSuggestsSourceInteractorFactory {
}
