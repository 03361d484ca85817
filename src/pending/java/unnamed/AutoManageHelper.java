/*
 * Lifecycle helper that keeps ForwardingListeners in a SparseArray keyed by client id and forwards
 * the host's callbacks to each listener's request. The constructor registers the helper on the
 * fragment under "AutoManageHelper". Method f (only while c holds nothing) and method i call g on
 * every request, and g calls a on each one. Method a writes a per-client dump, and h removes the
 * client whose error resolution failed and hands the ConnectionResult to its callback.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import android.util.Log;
import android.util.SparseArray;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public final class AutoManageHelper extends wdi {
    public final SparseArray clients;

    public AutoManageHelper(cp8 fragment) {
        super(fragment);
        this.clients = new SparseArray();
        Object obj = u87.d;
        fragment.a("AutoManageHelper", this);
    }

    @Override
    public final void a(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        // Walks positions 0 to size-1 through getClient. With prefix "  ", the output is "
        // GoogleApiClient #0:" followed by that client's own dump, indented two more spaces.
        for (int i = 0; i < this.clients.size(); i++) {
            ForwardingListener forwardingListener = getClient(i);
            if (forwardingListener != null) {
                printWriter.append((CharSequence) str).append("GoogleApiClient #").print(forwardingListener.index);
                printWriter.println(":");
                String valueOf = String.valueOf(str);
                forwardingListener.request.h(valueOf.concat("  "), fileDescriptor, printWriter, strArr);
            }
        }
    }

    @Override
    public final void f() {
        this.b = true;
        SparseArray sparseArray = this.clients;
        boolean started = this.b;
        String valueOf = String.valueOf(sparseArray);
        int length = String.valueOf(started).length();
        int length2 = valueOf.length();
        new StringBuilder(length + 9 + length2);
        // Requests are touched only while c holds no value; b is set to true either way.
        if (c.get() == null) {
            for (int i = 0; i < sparseArray.size(); i++) {
                ForwardingListener forwardingListener = getClient(i);
                if (forwardingListener != null) {
                    forwardingListener.request.g();
                }
            }
        }
    }

    @Override
    public final void g() {
        this.b = false;
        for (int i = 0; i < this.clients.size(); i++) {
            ForwardingListener forwardingListener = getClient(i);
            if (forwardingListener != null) {
                forwardingListener.request.a();
            }
        }
    }

    @Override
    public final void h(ConnectionResult result, int i) {
        SparseArray sparseArray = this.clients;
        // A negative id means no failing client is known, so the event is logged and dropped.
        if (i < 0) {
            Log.wtf("AutoManageHelper", "AutoManageLifecycleHelper received onErrorResolutionFailed callback but no failing client ID is set", new Exception());
            return;
        }
        // Here i is a key, unlike the position that getClient takes. The client leaves the array
        // and the registry's d set under lock i, and request.a runs; only then does the callback
        // receive the result.
        ForwardingListener forwardingListener = (ForwardingListener) sparseArray.get(i);
        if (forwardingListener != null) {
            ForwardingListener removed = (ForwardingListener) sparseArray.get(i);
            sparseArray.remove(i);
            if (removed != null) {
                aci request = removed.request;
                tdi registry = request.c;
                registry.getClass();
                synchronized (registry.i) {
                    if (!registry.d.remove(removed)) {
                        int capacity = String.valueOf(removed).length() + 57;
                        new StringBuilder(capacity);
                    }
                }
                request.a();
            }
            y87 callback = forwardingListener.callback;
            if (callback != null) {
                callback.a(result);
            }
        }
    }

    @Override
    public final void i() {
        for (int i = 0; i < this.clients.size(); i++) {
            ForwardingListener forwardingListener = getClient(i);
            if (forwardingListener != null) {
                forwardingListener.request.g();
            }
        }
    }

    public final ForwardingListener getClient(int i) {
        SparseArray sparseArray = this.clients;
        // Positions at or past size give null; otherwise keyAt translates the position, so keys
        // {3, 7} make position 1 return the client stored under 7.
        if (sparseArray.size() <= i) {
            return null;
        }
        return (ForwardingListener) sparseArray.get(sparseArray.keyAt(i));
    }
}
