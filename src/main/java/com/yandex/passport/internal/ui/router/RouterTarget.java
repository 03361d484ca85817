package com.yandex.passport.internal.ui.router;

/**
 * Where the router sends the user (the bouncer, the mail sign-in, ...); each target is a way the
 * router took, as the diary records it.
 */
public interface RouterTarget extends RoadSign {
}
