/*
 * Empty final class with no fields or methods of its own.
 */
package com.yandex.passport.internal.provider.communication;

public final class CommunicationDispatcher {
}
