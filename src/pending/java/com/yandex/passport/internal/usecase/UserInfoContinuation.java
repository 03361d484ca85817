/*
 * Saved coroutine state for UserInfoUseCase.fetchUserInfo; it keeps the location params, network
 * client, fetched account info, uid and a reference holder across suspension points.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.core.AccountInfo;
import com.yandex.passport.common.core.Uid;
import com.yandex.passport.data.network.NetworkClient;

import unnamed.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int label2;
    public final UserInfoUseCase owner;
    public LocationParams params;
    public NetworkClient client;
    public AccountInfo userInfo;
    public UserInfoUseCase stage;
    public Ref masterAccount;
    public Uid uid;

    public UserInfoContinuation(UserInfoUseCase userInfoUseCase, ContinuationImpl completion) {
        super(completion);
        this.owner = userInfoUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Here the resume flag is set on label2, not on label. The resumed value goes to result,
        // and fetchUserInfo is re-entered with a null params argument.
        this.label2 |= Integer.MIN_VALUE;
        return UserInfoUseCase.fetchUserInfo(this.owner, null, this);
    }
}
