/*
 * Declares an empty interface with no members, constants or methods.
 */
package com.yandex.pulse.metrics;

public interface SystemProfileProtos {}
