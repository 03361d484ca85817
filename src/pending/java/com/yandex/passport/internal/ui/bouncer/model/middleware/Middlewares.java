/*
 * Gathers one instance of each of the eleven bouncer middlewares into a single object so they can
 * be passed around together. It only stores references and does no work of its own.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

public final class Middlewares {
    public final AccountResolveMiddleware uidMiddleware;
    public final AccountsMiddleware accountsMiddleware;
    public final PropertiesMiddleware propertiesMiddleware;
    public final AccountFlagsMiddleware flagsMiddleware;
    public final BouncerMiddleware bouncerMiddleware;
    public final SendMiddleware sendMiddleware;
    public final RouteMiddleware routeMiddleware;
    /**
     * Field names differ from their types: socialMiddleware holds the SimpleMiddleware,
     * authMiddleware the SlothSessionMiddleware and uidMiddleware the AccountResolveMiddleware.
     */
    public final SimpleMiddleware socialMiddleware;
    public final SlothSessionMiddleware authMiddleware;
    public final LaunchMiddleware launchMiddleware;
    public final ReporterMiddleware reporterMiddleware;

    /**
     * Every parameter has a distinct type, so the compiler rejects a swapped argument despite the
     * order differing from the fields. Each reference is stored as given, with no null checks.
     */
    public Middlewares(LaunchMiddleware launchMiddleware, SendMiddleware sendMiddleware, ReporterMiddleware reporterMiddleware, AccountFlagsMiddleware flagsMiddleware, SlothSessionMiddleware slothSessionMiddleware, PropertiesMiddleware propertiesMiddleware, RouteMiddleware routeMiddleware, SimpleMiddleware simpleMiddleware, BouncerMiddleware bouncerMiddleware, AccountResolveMiddleware accountResolveMiddleware, AccountsMiddleware accountsMiddleware) {
        this.launchMiddleware = launchMiddleware;
        this.sendMiddleware = sendMiddleware;
        this.reporterMiddleware = reporterMiddleware;
        this.flagsMiddleware = flagsMiddleware;
        this.authMiddleware = slothSessionMiddleware;
        this.propertiesMiddleware = propertiesMiddleware;
        this.routeMiddleware = routeMiddleware;
        this.socialMiddleware = simpleMiddleware;
        this.bouncerMiddleware = bouncerMiddleware;
        this.uidMiddleware = accountResolveMiddleware;
        this.accountsMiddleware = accountsMiddleware;
    }
}
