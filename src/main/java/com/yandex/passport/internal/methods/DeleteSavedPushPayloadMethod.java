/*
 * Describes a call that removes a saved push payload. The push id string is read from the Bundle
 * under ArgumentKey.pushId and becomes the only argument, and the outcome is read back as the
 * SAVED_PUSH_PAYLOAD_REMOVED boolean flag.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.flags.experiments.ExperimentKey;

import java.util.Collections;
import java.util.List;

public final class DeleteSavedPushPayloadMethod extends MethodBase {
    public final MethodParameter deleteParam;
    public final List parameters;

    public DeleteSavedPushPayloadMethod(Bundle bundle) {
        super(MethodType.DeleteSavedPushPayload);
        ExperimentKey argumentKey = ArgumentKey.pushId;
        String string = argumentKey.getString(bundle);
        // The same pushId key serves as the argument's serializer, so the id is written under the
        // name it was read from.
        MethodParameter methodParameter = new MethodParameter(argumentKey, string);
        this.deleteParam = methodParameter;
        this.parameters = Collections.singletonList(this.deleteParam);
    }

    @Override
    public final List getSteps() {
        return this.parameters;
    }

    @Override
    public final BundleSerializer getDescriptor() {
        return MethodFlag.SAVED_PUSH_PAYLOAD_REMOVED;
    }
}
