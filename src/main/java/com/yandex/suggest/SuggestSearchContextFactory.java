package com.yandex.suggest;

/**
 * The factory of sessions' search contexts ({@link SuggestSearchContext}) that a configuration
 * gets when it sets none. Nothing in the built SDK asks it for a context yet.
 */
public class SuggestSearchContextFactory {
}
