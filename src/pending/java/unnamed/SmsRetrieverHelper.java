/*
 * Stateless shared callback implementing four interfaces. accept makes a synchronous Binder call
 * to the SMS retriever service and passes a CallbackBinder that wraps the completion callback.
 * transform turns a Bundle into a completed PendingTask. onResult and onFailure do no more than
 * cast or read their arguments.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;

public final class SmsRetrieverHelper implements ResultListener, ServiceCall, BundleContinuation {

    public static final SmsRetrieverHelper INSTANCE;

    @Override
    public void onResult(Object result) {
        HttpResponse2 response = (HttpResponse2) result;
    }

    @Override
    public void accept(Object clientObject, Object callbackObject) {
        try {
            ServiceClient client = (SmsClientImpl) clientObject;
            CompletionSink callback = (CompletionSink) callbackObject;
            SmsRetrieverServiceProxy service = (SmsRetrieverServiceProxy) client.getService();
            CallbackBinder binder = new CallbackBinder(callback, (byte) 2);
            Parcel data = Parcel.obtain();
            // The interface token must be written first so the service can check the descriptor of
            // the call.
            data.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
            int marker = ParcelSupport.initFlag;
            data.writeStrongBinder(binder);
            Parcel reply = Parcel.obtain();
            try {
                // Transaction code 1 with flags 0 is a two-way call, and readException rethrows
                // any exception the service wrote into the reply.
                service.remote.transact(1, data, reply, 0);
                reply.readException();
            }
            finally {
                data.recycle();
                reply.recycle();
            }
        }
        catch(Throwable thrown) {
            // sneakyThrow never returns; this throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public PendingTask transform(Object value) {
        BaseBundle bundle = (Bundle) value;
        int level = MessengerSupport.apiLevel;
        // A bundle that carries google.messenger completes with null; any other bundle, including
        // null, completes as is.
        if(bundle != null && bundle.containsKey("google.messenger")) {
            return MathUtils.completed(null);
        }

        return MathUtils.completed(bundle);
    }

    @Override
    public void onFailure(ApiFailure failure) {
        if(failure.status == null) {
            failure.getMessage();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        INSTANCE = new SmsRetrieverHelper();
    }
}
