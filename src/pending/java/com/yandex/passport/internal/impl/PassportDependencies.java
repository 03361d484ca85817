/*
 * Everything is wired in the constructor. It stores the scope and reporterProvider and creates
 * twenty-four MutableSharedFlow objects, fourteen kept as fields and ten as locals. It then calls
 * activityResultRegistry.registerForActivityResult twenty-three times, each time pairing a
 * contract with a callback. Five of the returned qb values are kept as launcher fields and the
 * rest are discarded. Every callback except StatelessResultCallback receives this object, and
 * ActivityResultForwarder reads owner.scope whenever a result comes in.
 */
package com.yandex.passport.internal.impl;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import android.content.Context;

import com.yandex.passport.internal.autologin.ui.AutoLoginController;

import unnamed.SuspendingCoroutine;
import unnamed.mb;
import unnamed.SlothResultContract;
import unnamed.qb;
import unnamed.vo8;
import kotlinx.coroutines.flow.MutableSharedFlow;

// Registers the activity result launchers and the flows that receive their results.
public final class PassportDependencies {

    public final ReporterProvider reporterProvider;
    /**
     * Coroutine scope that each ActivityResultForwarder reads on every result; it is also handed
     * to AutoLoginController.
     */
    public final vo8 scope;
    /**
     * Shared first flow for the forwarders with indices 0, 2, 3 and 4, so results from four
     * registrations arrive on this one flow.
     */
    public final MutableSharedFlow resultEvents;
    public final MutableSharedFlow secondaryResultEvents;
    public final MutableSharedFlow autoLoginEvents;
    public final MutableSharedFlow completionEvents;
    public final MutableSharedFlow successEvents;
    public final MutableSharedFlow failureEvents;
    public final MutableSharedFlow cancellationEvents;
    public final MutableSharedFlow accountEvents;
    public final MutableSharedFlow tokenEvents;
    /**
     * Built partway through the registrations with this object, the registry, the scope and
     * autoLoginEvents.
     */
    public final AutoLoginController autoLoginController;
    public final MutableSharedFlow navigationEvents;
    public final MutableSharedFlow progressEvents;
    public final MutableSharedFlow dismissEvents;
    public final MutableSharedFlow retryEvents;
    public final MutableSharedFlow closeEvents;
    /**
     * The qb from the index 0 forwarder registration; it and the other four launcher fields are
     * the only registration results kept.
     */
    public final qb primaryLauncher;
    public final qb secondaryLauncher;
    public final qb loginLauncher;
    public final qb repeatLauncher;
    public final qb slothLauncher;

    public PassportDependencies(LaunchOptionsHolder holder,
                                AuthLaunchOptionsImpl reporter,
                                mb activityResultRegistry,
                                vo8 scope,
                                AccountsInteractor accountsInteractor,
                                ReporterProvider reporterProvider,
                                Context context) {
        super();

        // scope and reporterProvider are assigned before this object is passed to any callback or
        // to AutoLoginController, because forwarders read owner.scope when a result is delivered.
        this.scope = scope;
        this.reporterProvider = reporterProvider;

        // Every flow uses replay 0, extra buffer 0 and SUSPEND. An emit with no subscribers
        // therefore drops the value, and one with subscribers suspends until each has received it.
        final MutableSharedFlow primaryLauncherEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        final MutableSharedFlow secondaryLauncherEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        final MutableSharedFlow extraResultEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        final MutableSharedFlow repeatLauncherEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        final MutableSharedFlow additionalResultEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.resultEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.secondaryResultEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.autoLoginEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // The ten local flows are passed only to the callbacks built below and are not stored in
        // any field.
        final MutableSharedFlow loginContractEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        final MutableSharedFlow autoLoginContractEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.completionEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.successEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.failureEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.cancellationEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        final MutableSharedFlow holderContractEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        final MutableSharedFlow standaloneSecondaryEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        final MutableSharedFlow standalonePrimaryEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.accountEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.tokenEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.navigationEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.progressEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.dismissEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.retryEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.closeEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

        // All flows must exist before this point, because each callback captures the flow
        // references when it is constructed; a field read before its assignment would hand the
        // callback null.
        this.primaryLauncher = activityResultRegistry.registerForActivityResult(new com.yandex.passport.internal.autologin.ui.AutoLoginResultContract(holder.authLaunchOptions, (byte) 0x2), new ActivityResultForwarder(this.resultEvents, this, primaryLauncherEvents, (byte) 0));
        // AutoLoginController gets the same registry and scope, the already assigned
        // autoLoginEvents, and a new SuspendingCoroutine tagged 0x12 that holds this object.
        this.autoLoginController = new com.yandex.passport.internal.autologin.ui.AutoLoginController(context, this, accountsInteractor, reporterProvider, reporter, activityResultRegistry, scope, this.autoLoginEvents, new SuspendingCoroutine((byte) 0x12, null, this));
        this.secondaryLauncher = activityResultRegistry.registerForActivityResult(new com.yandex.passport.internal.autologin.ui.AutoLoginResultContract(holder.authLaunchOptions, (byte) 0xb), new ActivityResultForwarder(this.secondaryResultEvents, this, secondaryLauncherEvents, (byte) 1));
        // LoginResultContract decodes this launcher's results into a uid or a wrapped exception,
        // and it is paired with a FlowResultCallback over loginContractEvents.
        this.loginLauncher = activityResultRegistry.registerForActivityResult(new LoginResultContract(holder.authLaunchOptions, holder), new FlowResultCallback(loginContractEvents, this));
        activityResultRegistry.registerForActivityResult(new com.yandex.passport.internal.autologin.ui.AutoLoginResultContract(holder.authLaunchOptions, (byte) 0x6), new FlowResultCallback(autoLoginContractEvents, this));
        // From here most registrations pair a tagged contract with a PassportResultCallback whose
        // tag differs from the contract's; for example, SlothResultContract 0x4 goes with callback
        // tag 0x0.
        activityResultRegistry.registerForActivityResult(new SlothResultContract((byte) 0x4), new PassportResultCallback(this, (byte) 0x0));
        activityResultRegistry.registerForActivityResult(new com.yandex.passport.internal.autologin.ui.AutoLoginResultContract(holder.authLaunchOptions, (byte) 0x8), new PassportResultCallback(this, (byte) 0x8));
        // This AutoLoginResultContract receives holder in place of holder.authLaunchOptions,
        // unlike its neighbours.
        activityResultRegistry.registerForActivityResult(new com.yandex.passport.internal.autologin.ui.AutoLoginResultContract(holder, (byte) 0xd), new PassportResultCallback(this, (byte) 0x9));
        activityResultRegistry.registerForActivityResult(new SlothResultContract((byte) 0x5), new PassportResultCallback(this, (byte) 0xa));
        // The index 2 forwarder sends results to resultEvents and additionalResultEvents with
        // ShowErrorCoroutine tags 6 and 7.
        activityResultRegistry.registerForActivityResult(new com.yandex.passport.internal.autologin.ui.AutoLoginResultContract(holder.authLaunchOptions, (byte) 0x4), new ActivityResultForwarder(this.resultEvents, this, additionalResultEvents, (byte) 2));
        // Index 3 gives tags 8 and 9 and is paired with repeatLauncherEvents; its qb is kept as
        // repeatLauncher.
        this.repeatLauncher = activityResultRegistry.registerForActivityResult(new com.yandex.passport.internal.autologin.ui.AutoLoginResultContract(holder.authLaunchOptions, (byte) 0x1), new ActivityResultForwarder(this.resultEvents, this, repeatLauncherEvents, (byte) 3));
        activityResultRegistry.registerForActivityResult(new com.yandex.passport.internal.autologin.ui.AutoLoginResultContract(holder.authLaunchOptions, holder), new FlowResultCallback(holderContractEvents, this));
        // Index 4 gives tags 10 and 11 on resultEvents and extraResultEvents.
        activityResultRegistry.registerForActivityResult(new com.yandex.passport.internal.autologin.ui.AutoLoginResultContract(holder.authLaunchOptions, (byte) 0x3), new ActivityResultForwarder(this.resultEvents, this, extraResultEvents, (byte) 4));
        // Index 5 pairs two local flows and, like index 1, does not use resultEvents; it falls to
        // the default branch with tags 12 and 13.
        activityResultRegistry.registerForActivityResult(new com.yandex.passport.internal.autologin.ui.AutoLoginResultContract(holder.authLaunchOptions, (byte) 0x5), new ActivityResultForwarder(standalonePrimaryEvents, this, standaloneSecondaryEvents, (byte) 5));
        activityResultRegistry.registerForActivityResult(new com.yandex.passport.internal.autologin.ui.AutoLoginResultContract(holder.authLaunchOptions, (byte) 0xc), new PassportResultCallback(this, (byte) 0xb));
        activityResultRegistry.registerForActivityResult(new com.yandex.passport.internal.autologin.ui.AutoLoginResultContract(holder.authLaunchOptions, (byte) 0x9), new PassportResultCallback(this, (byte) 0xc));
        activityResultRegistry.registerForActivityResult(new com.yandex.passport.internal.autologin.ui.AutoLoginResultContract(holder.authLaunchOptions, (byte) 0xa), new PassportResultCallback(this, (byte) 0x1));
        // The SlothResultContract tagged 0x7 is the only Sloth registration whose qb is kept.
        this.slothLauncher = activityResultRegistry.registerForActivityResult(new SlothResultContract((byte) 0x7), new PassportResultCallback(this, (byte) 0x2));
        activityResultRegistry.registerForActivityResult(new SlothResultContract((byte) 0x6), new PassportResultCallback(this, (byte) 0x3));
        activityResultRegistry.registerForActivityResult(new SlothResultContract((byte) 0xb), new PassportResultCallback(this, (byte) 0x4));
        activityResultRegistry.registerForActivityResult(new SlothResultContract((byte) 0xa), new PassportResultCallback(this, (byte) 0x5));
        activityResultRegistry.registerForActivityResult(new SlothResultContract((byte) 0x9), new PassportResultCallback(this, (byte) 0x6));
        // The only callback built without this object.
        activityResultRegistry.registerForActivityResult(new SlothResultContract((byte) 0x8), new StatelessResultCallback());
        activityResultRegistry.registerForActivityResult(new SlothResultContract((byte) 0xc), new PassportResultCallback(this, (byte) 0x7));
    }
}
