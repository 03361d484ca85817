package com.yandex.quark.jni.capability;

import unnamed.DirectiveHandler2;
import unnamed.Logger3;

/**
 * The object handed to native code when a directive handler is registered: it keeps the handler
 * and the logger for the calls native code makes on it.
 */
public final class JniDirectiveHandlerProxy {
    public final DirectiveHandler2 directiveHandler;
    public final Logger3 logger;

    public JniDirectiveHandlerProxy(DirectiveHandler2 directiveHandler, Logger3 logger) {
        this.directiveHandler = directiveHandler;
        this.logger = logger;
    }
}
