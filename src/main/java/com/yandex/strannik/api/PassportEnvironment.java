package com.yandex.strannik.api;

/**
 * The passport environment (production, testing, team, ...) that accounts and credentials belong
 * to. Callers only use it as a type: a filter's environments, a key of the credentials map.
 */
public interface PassportEnvironment {
}
