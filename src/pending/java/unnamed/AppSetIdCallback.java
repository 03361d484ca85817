/*
 * Singleton that implements three callback interfaces, but only accept and parseNotification do
 * any work. accept makes a binder call to the app set service: it writes a request parcel with an
 * empty parameter block and a result binder that completes the given task source, then transacts
 * code 1. parseNotification pulls a notification intent out of a task's Bundle result. The cache
 * and error callbacks do nothing, and get returns null.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.tasks.Task;

public final class AppSetIdCallback implements CacheListener, ClientCall, TaskResultMapper {

    public static final AppSetIdCallback INSTANCE = new AppSetIdCallback();

    @Override
    public void onComplete() {

    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            AppSetClient client = (AppSetClient) obj;
            ResultTaskSource taskSource = (ResultTaskSource) obj2;
            AppSetServiceProxy service = (AppSetServiceProxy) client.getService();
            // The binder gets the task source so the service's reply can complete that task.
            AppSetResultBinder callback = new AppSetResultBinder(taskSource, (byte) 1);
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int i = ParcelDefaults.FLAGS;
            // The 1 written before the parameter block marks the parcelable that follows as
            // present.
            obtain.writeInt(1);
            // Empty request parameters, followed by the callback binder
            int beginFieldHeader = TranslateHelpers.beginFieldHeader(obtain, 20293);
            TranslateHelpers.finishFieldHeader(obtain, beginFieldHeader);
            obtain.writeStrongBinder(callback);

            Parcel obtain2 = Parcel.obtain();
            try {
                service.remote.transact(1, obtain, obtain2, 0);
                // readException rethrows any exception the service wrote into the reply parcel.
                obtain2.readException();
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                obtain.recycle();
                obtain2.recycle();
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as RemoteException from transact leave through sneakyThrow,
            // because accept declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public CacheEntry2 get(String key) {
        return null;
    }

    @Override
    public void onResult(String productId, CacheEntry2 cachedData) {

    }

    @Override
    public Object parseNotification(Task intent) {
        MessageIntent messageIntent;

        // getResult throws if the task failed; when the Bundle lacks a notification_data intent,
        // the result is null, not an error.
        Bundle extras = ((Bundle) intent.getResult());
        Intent intent2 = (Intent) extras.getParcelable("notification_data");
        if (intent2 != null) {
            messageIntent = new MessageIntent(intent2);
        } else {
            messageIntent = null;
        }
        return messageIntent;
    }

    @Override
    public void onError(String event) {

    }

    public AppSetIdCallback(ListenerContext context) {
    }

    public AppSetIdCallback() {
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
