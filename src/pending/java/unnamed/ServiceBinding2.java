/*
 * Tracks one bound service for a ServiceManager and passes each connect and disconnect callback to
 * every ServiceConnection in connections. state starts at 2, is 3 while a bind is in progress,
 * becomes 1 once connected, and goes back to 2 on disconnect or a failed bind. The callbacks
 * update binder and componentName under the manager's lock and cancel the manager's message 1 for
 * this record, which bind schedules after a successful bind.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceBinding2 implements ServiceConnection {
    public final ServiceRecord record;
    public final HashMap connections;
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;
    public final ServiceManager manager;
    public byte state = 2;

    public ServiceBinding2(ServiceManager manager, ServiceRecord record) {
        this.manager = manager;
        this.record = record;
        this.connections = new HashMap();
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        // A dead binding is handled exactly like a disconnect.
        onServiceDisconnected(name);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        ServiceManager serviceManager = this.manager;
        synchronized (serviceManager.lock) {
            // Removes the delayed message that bind queued for this record, because a callback has
            // now arrived.
            serviceManager.handler.removeMessages(1, this.record);
            this.binder = service;
            this.componentName = name;
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) this.connections.values()) {
                serviceConnection.onServiceConnected(name, service);
            }
            // state changes only after every registered connection has been notified, still inside
            // the same lock.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ServiceManager serviceManager = this.manager;
        synchronized (serviceManager.lock) {
            serviceManager.handler.removeMessages(1, this.record);
            this.binder = null;
            this.componentName = name;
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) this.connections.values()) {
                serviceConnection.onServiceDisconnected(name);
            }
            this.state = 2;
        }
    }

    public final BindResult bind(String str, Executor executor) {
        Intent intentCreate;
        try {
            // If the intent cannot be created, the exception's connection result is returned and
            // state is left unchanged.
            intentCreate = IntentFactory.create(this.manager.context, this.record);
        } catch (ResolvableConnectionException e) {
            return e.connectionResult;
        }
        this.state = 3;
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // On API 31 and later, the VM policy is replaced with a VmPolicyCompat-wrapped copy for
        // the bind. The finally block restores the saved policy whether the bind succeeds, fails
        // or throws.
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(VmPolicyCompat.wrap(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
        }
        try {
            TypedHolder2 typedHolder2 = this.manager.bindingHolder;
            ServiceManager serviceManager = this.manager;
            Context context = serviceManager.context;
            ServiceRecord serviceRecord = this.record;
            boolean bindServiceSafely = typedHolder2.bindServiceSafely(context, str, intentCreate, this, 4225, executor);
            this.bound = bindServiceSafely;
            if (bindServiceSafely) {
                Message messageObtainMessage = serviceManager.handler.obtainMessage(1, serviceRecord);
                // The message is delayed by messageDelay, and a later connect or disconnect
                // callback removes it.
                serviceManager.handler.sendMessageDelayed(messageObtainMessage, serviceManager.messageDelay);
                return BindResult.SUCCESS;
            }
            this.state = 2;
            try {
                // A failed bind is still unbound. An IllegalArgumentException from unbinding is
                // swallowed, so the failure result is still returned.
                serviceManager.bindingHolder.unbindSafely(serviceManager.context, this);
            } catch (IllegalArgumentException unused) {
            }
            // Returns a failure result with code 16 and no further data.
            return new BindResult(16, null, null);
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }
}
