/*
 * Single mapping step that ChainedTask uses to turn a value into a result or a next task.
 */
package com.yandex.passport.legacy.async;

public interface Transformer {
    Object transform(Object value);
}
