/*
 * Implements lb so that each call to a(value) logs the value when the logger is enabled. It then
 * builds two ShowErrorCoroutine objects around the value, one carrying the first flow and one the
 * second, and passes each to pv8.I with the owner's scope. The index fixed at construction selects
 * only the pair of byte tags given to those coroutines. PassportDependencies builds forwarders
 * with indices 0 to 5, and four of them share the same first flow.
 */
package com.yandex.passport.internal.impl;

import com.yandex.passport.common.logger.Logger;
import com.yandex.passport.common.logger.LoggerHolder;

import unnamed.lb;
import unnamed.pv8;
import unnamed.vo8;
import kotlinx.coroutines.flow.MutableSharedFlow;

// Forwards each activity result to two flows.
public final class ActivityResultForwarder implements lb {

    /**
     * Supplies the scope read on every call; PassportDependencies passes itself only after
     * assigning its scope.
     */
    public final PassportDependencies owner;
    public final MutableSharedFlow first;
    public final MutableSharedFlow second;
    /**
     * Selects the tag pair: an index n from 0 to 4 gives tags 2n+2 and 2n+3, and any other value
     * gives 12 and 13.
     */
    public final byte index;

    public ActivityResultForwarder(MutableSharedFlow first, PassportDependencies owner, MutableSharedFlow second, byte index) {
        this.index = index;
        this.first = first;
        this.owner = owner;
        this.second = second;
    }

    /**
     * Copies the fields into locals and switches on index; every branch runs the same three steps
     * and differs only in the two tags.
     */
    @Override
    public final void a(Object value) {
        byte index = this.index;
        MutableSharedFlow second = this.second;
        PassportDependencies owner = this.owner;
        MutableSharedFlow first = this.first;

        // For example, the forwarder built with index 3 for repeatLauncher passes tag 8 with first
        // and tag 9 with second.
        switch(index) {
            case 0:
            {
                vo8 scope = owner.scope;
                Logger logger = LoggerHolder.logger;
                // The isEnabled check keeps the string concatenation from running when logging is
                // off; since the value is joined by string conversion, a null value prints as
                // null.
                if (logger.isEnabled()) LoggerHolder.log(null, 2, 8, "Activity result " + value);
                pv8.I(scope, null, 0,
                    new com.yandex.passport.internal.autologin.ui.ShowErrorCoroutine(first, null, value, (byte) 2), 3);
                pv8.I(scope, null, 0,
                    new com.yandex.passport.internal.autologin.ui.ShowErrorCoroutine(second, null, value, (byte) 3), 3);
                break;
            }
            case 1:
                {
                    vo8 scope = owner.scope;
                    Logger logger = LoggerHolder.logger;
                    if (logger.isEnabled()) LoggerHolder.log(null, 2, 8, "Activity result " + value);
                    pv8.I(scope, null, 0,
                        new com.yandex.passport.internal.autologin.ui.ShowErrorCoroutine(first, null, value, (byte) 4), 3);
                    pv8.I(scope, null, 0,
                        new com.yandex.passport.internal.autologin.ui.ShowErrorCoroutine(second, null, value, (byte) 5), 3);
                    break;
                }
            case 2:
                {
                    vo8 scope = owner.scope;
                    Logger logger = LoggerHolder.logger;
                    if (logger.isEnabled()) LoggerHolder.log(null, 2, 8, "Activity result " + value);
                    pv8.I(scope, null, 0,
                        new com.yandex.passport.internal.autologin.ui.ShowErrorCoroutine(first, null, value, (byte) 6), 3);
                    pv8.I(scope, null, 0,
                        new com.yandex.passport.internal.autologin.ui.ShowErrorCoroutine(second, null, value, (byte) 7), 3);
                    break;
                }
            case 3:
                {
                    vo8 scope = owner.scope;
                    Logger logger = LoggerHolder.logger;
                    if (logger.isEnabled()) LoggerHolder.log(null, 2, 8, "Activity result " + value);
                    pv8.I(scope, null, 0,
                        new com.yandex.passport.internal.autologin.ui.ShowErrorCoroutine(first, null, value, (byte) 8), 3);
                    pv8.I(scope, null, 0,
                        new com.yandex.passport.internal.autologin.ui.ShowErrorCoroutine(second, null, value, (byte) 9), 3);
                    break;
                }
            case 4:
                {
                    vo8 scope = owner.scope;
                    Logger logger = LoggerHolder.logger;
                    if (logger.isEnabled()) LoggerHolder.log(null, 2, 8, "Activity result " + value);
                    pv8.I(scope, null, 0,
                        new com.yandex.passport.internal.autologin.ui.ShowErrorCoroutine(first, null, value, (byte) 10), 3);
                    pv8.I(scope, null, 0,
                        new com.yandex.passport.internal.autologin.ui.ShowErrorCoroutine(second, null, value, (byte) 11), 3);
                    break;
                }
            // Index 5, which PassportDependencies uses for its standalone flow pair, lands here,
            // as would any negative or larger byte.
            default:
                {
                    vo8 scope = owner.scope;
                    Logger logger = LoggerHolder.logger;
                    if (logger.isEnabled()) LoggerHolder.log(null, 2, 8, "Activity result " + value);
                    pv8.I(scope, null, 0,
                        new com.yandex.passport.internal.autologin.ui.ShowErrorCoroutine(first, null, value, (byte) 12), 3);
                    pv8.I(scope, null, 0,
                        new com.yandex.passport.internal.autologin.ui.ShowErrorCoroutine(second, null, value, (byte) 13), 3);
                    break;
                }
        }
    }
}
