/*
 * Supplies a UUID string; NULL_PROVIDER is an implementation whose getUuid always returns null,
 * for callers that have no UUID.
 */
package ru.yandex.searchlib;

public interface UuidProvider {

    UuidProvider NULL_PROVIDER = new UuidProvider() {
        @Override
        public String getUuid() {
            return null;
        }
    };

    String getUuid();
}
