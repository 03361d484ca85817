/*
 * Holds a single public, mutable, raw List field, initially null, and no methods.
 */
package com.yandex.passport.internal.provider.communication;

import java.util.List;

public final class CommunicationHandlerRegistry {
    public List handlers;
}
