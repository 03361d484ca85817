/*
 * Fluent builder for a PassportFilter; the primary environment is the only value settable here.
 */
package com.yandex.strannik.api;

public interface PassportFilter$Builder {

    PassportFilter build();

    PassportFilter$Builder setPrimaryEnvironment(PassportEnvironment primaryEnvironment);
}
