/*
 * Suspended state for LaunchMiddleware.loadAccounts. Its fields keep that method's locals alive
 * between suspension points, among them the login properties, an account list, a filtered list, a
 * uid map and the iterator, index and size of a loop.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.yandex.passport.common.core.ModernAccount;
import com.yandex.passport.internal.entities.UserEntity;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.usecase.ui.AccountsResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountsLoadContinuation extends ContinuationImpl {
    public LoginProperties loginProperties;
    public UserEntity account1;
    public AccountsResult accountType;
    public ModernAccount uid;
    public List accountList;
    public List filteredList;
    public Map uidMap;
    public ModernAccount currentUid;
    public Iterator iterator;
    public ModernAccount nextUid;
    /**
     * size and index, together with iterator, record a loop's position so it can continue from the
     * same element after a suspension.
     */
    public int size;
    public int index;
    public Object result;
    public int label;
    public final LaunchMiddleware launchMiddleware;

    public AccountsLoadContinuation(LaunchMiddleware launchMiddleware, ContinuationImpl continuation) {
        super(continuation);
        this.launchMiddleware = launchMiddleware;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes loadAccounts with a null argument, so the method restarts from the saved label
        // and the fields above.
        return this.launchMiddleware.loadAccounts(null, this);
    }
}
