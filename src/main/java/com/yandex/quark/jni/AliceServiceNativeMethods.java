/*
 * Calls the native Alice service and turns each outcome into a DeserializeResult.
 * createAliceService returns the native pointer in a Subscription. The two state getters decode
 * the byte array returned by the native side with the matching protobuf ADAPTER. Native failures
 * and decode failures both come back as Failure2: creation errors are wrapped in InitError, and
 * getter errors in the matching AliceError case.
 */
package com.yandex.quark.jni;

import com.yandex.quark.utils.jni.NativeSharedPtr;

import java.io.IOException;

import ru.yandex.quasar.protobuf.quark.AliceProTrialRequestsResponse;

import unnamed.AliceStateMessage;
import unnamed.Failure2;
import unnamed.Subscription;
import unnamed.DeserializeResult;
import unnamed.InitError;

class AliceServiceNativeMethods implements AliceServiceNativeMethodsApi {
    public AliceServiceNativeMethods() {
    }

    private native NativeSharedPtr nativeCreateAliceService(long address);

    private native byte[] nativeGetAliceProTrialRequestsState(long address);

    private native byte[] nativeGetAliceState(long address);

    @Override
    public DeserializeResult createAliceService(long address) {
        try {
            if (false) {
                throw (NativeException) null;
            }
            return new Subscription(nativeCreateAliceService(address));
        } catch (NativeException e) {
            return new Failure2(new InitError(e));
        }
    }

    @Override
    public DeserializeResult getAliceProTrialRequestsState(long address) {
        try {
            if (false) {
                throw (NativeException) null;
            }
            if (false) {
                throw (IOException) null;
            }
            // decode throws IOException when the bytes are not a valid message, and that case is
            // handled by the IOException branch below.
            return new Subscription(AliceProTrialRequestsResponse.ADAPTER.decode(nativeGetAliceProTrialRequestsState(address)));
        } catch (NativeException e) {
            // The native message is passed as given and can therefore be null here, whereas on the
            // IOException path a missing message becomes an empty string.
            return new Failure2(new AliceError.GetAliceProTrialRequestsStateFailed(e.getMessage()));
        } catch (IOException ex) {
            String message = ex.getMessage() != null ? ex.getMessage() : "";
            return new Failure2(new AliceError.GetAliceProTrialRequestsStateFailed(message));
        }
    }

    @Override
    public DeserializeResult getAliceState(long address) {
        try {
            if (false) {
                throw (NativeException) null;
            }
            if (false) {
                throw (IOException) null;
            }
            // Same decode-and-wrap steps as the trial-requests getter, with AliceStateMessage as
            // the target type.
            return new Subscription(AliceStateMessage.ADAPTER.decode(nativeGetAliceState(address)));
        } catch (NativeException e) {
            return new Failure2(new AliceError.GetAliceStateFailed(e.getMessage()));
        } catch (IOException ex) {
            String message = ex.getMessage() != null ? ex.getMessage() : "";
            return new Failure2(new AliceError.GetAliceStateFailed(message));
        }
    }
}
