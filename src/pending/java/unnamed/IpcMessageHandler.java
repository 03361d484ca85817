/*
 * Handler.Callback shared by three kinds of owner, chosen by handlerType: 0 for a
 * RecordQueueManager, 1 for a MessengerClient and any other value for a ServiceManager. The target
 * is cast to the owner matching the type, so the two must be paired correctly at construction.
 * Each branch takes the owner's lock before touching shared state. The return value tells the
 * Handler whether the message was consumed.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;

public final class IpcMessageHandler implements Handler.Callback {
    public final byte handlerType;
    public final Object target;

    public IpcMessageHandler(Object target, byte handlerType) {
        this.handlerType = handlerType;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        byte type = this.handlerType;
        boolean handled = true;
        switch (type) {
            case 0:
                // what 0: a queued record timed out
                if (message.what != 0) {
                    handled = false;
                } else {
                    RecordQueueManager recordManager = (RecordQueueManager) this.target;
                    QueuedRecord record = (QueuedRecord) message.obj;
                    // The record is cancelled with code 2 only if it is still the current or next
                    // record; a timeout for a record that has already left those slots is ignored.
                    synchronized (recordManager.lock) {
                        if ((QueuedRecord) recordManager.currentRecord == record
                                || (QueuedRecord) recordManager.nextRecord == record) {
                            recordManager.cancelRecordLocked(record, 2);
                        }
                    }
                }
                return handled;
            case 1:
                // arg1 carries the request id, which is the key into pendingRequests.
                int requestId = message.arg1;
                if (Log.isLoggable("MessengerIpcClient", 3)) {
                    new StringBuilder(String.valueOf(requestId).length() + 30);
                }
                MessengerClient messengerClient = (MessengerClient) this.target;
                ResponseCallback responseCallback;
                // The callback is looked up and removed under the client's monitor, so each
                // response completes at most one pending request. An unknown id is consumed with
                // true and nothing else happens.
                synchronized (messengerClient) {
                    SparseArray pendingRequests = messengerClient.pendingRequests;
                    responseCallback = (ResponseCallback) pendingRequests.get(requestId);
                    if (responseCallback == null) {
                        new StringBuilder(String.valueOf(requestId).length() + 39);
                        return true;
                    }
                    pendingRequests.remove(requestId);
                    messengerClient.onRequestRemoved();
                }
                // The callback runs after the lock is released. A bundle with unsupported set to
                // true fails the request with an IpcException; any other bundle is delivered as
                // the response.
                Bundle data = message.getData();
                if (data.getBoolean("unsupported", false)) {
                    responseCallback.onFailure(new IpcException("Not supported by GmsCore", null, 0));
                } else {
                    responseCallback.onResponse(data);
                }
                return true;
            default:
                int what = message.what;
                if (what == 0) {
                    // unbind a service that has no clients left
                    ServiceManager serviceManager = (ServiceManager) this.target;
                    // Under the connections lock, a binding is dropped only if it still exists and
                    // has no clients. If it is bound, any pending what 1 message for its key is
                    // removed first, the service is unbound and its state becomes 2; the map entry
                    // is removed either way.
                    synchronized (serviceManager.connections) {
                        ServiceKey serviceKey = (ServiceKey) message.obj;
                        ServiceBinding2 binding = (ServiceBinding2) serviceManager.connections.get(serviceKey);
                        if (binding != null && binding.clients.isEmpty()) {
                            if (binding.bound) {
                                ServiceKey bindingKey = binding.key;
                                ServiceManager owner = binding.manager;
                                owner.handler.removeMessages(1, bindingKey);
                                owner.connectionTracker.unbindService(owner.context, binding);
                                binding.bound = false;
                                binding.state = 2;
                            }
                            serviceManager.connections.remove(serviceKey);
                        }
                    }
                    return true;
                } else if (what != 1) {
                    // Any what other than 0 or 1 is left unhandled by returning false.
                    return false;
                } else {
                    // binding did not connect in time
                    ServiceManager timeoutManager = (ServiceManager) this.target;
                    synchronized (timeoutManager.connections) {
                        ServiceKey timedOutKey = (ServiceKey) message.obj;
                        ServiceBinding2 timedOutBinding = (ServiceBinding2) timeoutManager.connections.get(timedOutKey);
                        // Only a binding still in state 3 is acted on. It is told it was
                        // disconnected, using its recorded component name or a fallback
                        // ComponentName when none was recorded.
                        if (timedOutBinding != null && timedOutBinding.state == 3) {
                            new StringBuilder(String.valueOf(timedOutKey).length() + 47);
                            new Exception();
                            ComponentName componentName = timedOutBinding.componentName;
                            if (componentName == null) {
                                componentName = new ComponentName("com.google.android.gms", "unknown");
                            }
                            timedOutBinding.onServiceDisconnected(componentName);
                        }
                    }
                    return true;
                }
        }
    }
}
