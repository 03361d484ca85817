/*
 * BroadcastReceiver with four behaviours, chosen by a mode byte that each constructor fixes. Mode
 * 0 emits the layout manager's power state into a flow for actions in its idle set. Mode 1 reacts
 * to connectivity changes once its messaging holder reports registered, calls FirebaseMessaging,
 * and unregisters. Mode 2 emits the current background-data restriction when that setting changes.
 * Mode 3 notifies LogUtils and unregisters when the package broadcast names
 * com.google.android.gms. The target and context fields change meaning from mode to mode, so every
 * method casts them to whatever its mode expects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessaging;

public final class SystemEventReceiver extends BroadcastReceiver {
    public final byte mode;
    public Object target;
    public Object context;

    /**
     * Mode 0: context holds the layout manager and target the flow to emit into.
     */
    public SystemEventReceiver(FlexLayoutManager layoutManager, FlowSource powerFlow) {
        this.mode = 0;
        this.context = layoutManager;
        this.target = powerFlow;
    }

    /**
     * Mode 1: context holds the messaging holder; target is filled by register with the Context
     * used for registration.
     */
    public SystemEventReceiver(MessagingHolder messagingHolder) {
        this.mode = 1;
        this.context = messagingHolder;
    }

    public SystemEventReceiver(FlowSource bgDataFlow, TypedHolder typedHolder) {
        this.mode = 2;
        this.target = bgDataFlow;
        this.context = typedHolder;
    }

    public SystemEventReceiver(LogUtils logUtils) {
        this.mode = 3;
        this.target = logUtils;
    }

    /**
     * Meant for mode 1, where context holds a MessagingHolder; in any other mode the cast fails.
     * The registering Context is kept in target because onReceive unregisters through it later.
     */
    public void register() {
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        MessagingHolder holder = (MessagingHolder) this.context;
        if (holder != null) {
            Context appContext = holder.messaging.b;
            this.target = appContext;
            appContext.registerReceiver(this, filter);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Expects context to be the Context the receiver was registered on, as set through setContext.
     * Clearing it makes any later call do nothing.
     */
    public synchronized void unregister() {
        Context registeredContext = (Context) this.context;
        if (registeredContext != null) {
            registeredContext.unregisterReceiver(this);
        }

        this.context = null;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0: {
                FlexLayoutManager manager = (FlexLayoutManager) this.context;
                // Only actions in the manager's idle action set lead to an emission.
                if (CollectionUtils.contains((ActionSet) manager.idleActions, intent.getAction())) {
                    FlowSource flow = (FlowSource) this.target;
                    PowerState powerState = manager.getPowerState();
                    ((FlowEmitter) flow).emit(powerState);
                }
                return;
            }
            case 1: {
                MessagingHolder holder = (MessagingHolder) this.context;
                // Nothing happens until the holder reports registered. After acting, context is
                // set to null, so a broadcast that arrives before unregistering takes effect skips
                // this branch.
                if (holder != null && holder.isRegistered()) {
                    holder = (MessagingHolder) this.context;
                    FirebaseMessaging messaging = holder.messaging;
                    FirebaseMessaging.b(holder, 0L);
                    Context registeredContext = (Context) this.target;
                    if (registeredContext != null) {
                        registeredContext.unregisterReceiver(this);
                    }

                    this.context = null;
                }
                return;
            }
            case 2:
                // Only the RESTRICT_BACKGROUND_CHANGED action triggers an emission of the current
                // restriction.
                if (Intrinsics.areEqual(intent.getAction(), "android.net.conn.RESTRICT_BACKGROUND_CHANGED")) {
                    FlowSource flow = (FlowSource) this.target;
                    BackgroundDataRestriction restriction = ((TypedHolder) this.context).currentRestriction();
                    ((FlowEmitter) flow).emit(restriction);
                }
                return;
            default: {
                Uri data = intent.getData();
                // For a package URI such as package:com.google.android.gms, the scheme-specific
                // part is the bare package name, which is what the check below compares against.
                String path = (data != null) ? data.getSchemeSpecificPart() : null;

                if ("com.google.android.gms".equals(path)) {
                    ((LogUtils) this.target).handlePackageChange();
                    unregister();
                }

                return;
            }
        }
    }
}
