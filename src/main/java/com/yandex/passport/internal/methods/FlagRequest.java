/*
 * Method argument that passes its serializer and value unchanged to MethodArgument.
 */
package com.yandex.passport.internal.methods;

public final class FlagRequest extends MethodArgument {
    public FlagRequest(BundleSerializer serializer, Object value) {
        super(serializer, value);
    }
}
