/*
 * Request of type GetSilentPushConfig that takes no Bundle and declares no arguments of its own;
 * INSTANCE is shared, and the result is described by MethodArgs.SILENT_PUSH_CONFIG.
 */
package com.yandex.passport.internal.methods;

public final class GetSilentPushConfigRequest extends MethodBase {
    public static final GetSilentPushConfigRequest INSTANCE = new GetSilentPushConfigRequest(MethodType.GetSilentPushConfig);

    public GetSilentPushConfigRequest(MethodType methodType) {
        super(methodType);
    }

    @Override
    public BundleSerializer getDescriptor() {
        return MethodArgs.SILENT_PUSH_CONFIG;
    }
}
