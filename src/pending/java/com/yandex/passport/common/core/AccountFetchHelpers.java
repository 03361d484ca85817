package com.yandex.passport.common.core;

import com.yandex.passport.data.models.AccountModel;
import com.yandex.passport.data.network.core.AccountNetworkApi;

/**
 * A helper of the first commit's EnumHelpers: nothing calls it, and it waits on AccountNetworkApi.fetch and on
 * the type that fetch returns.
 */
public abstract class AccountFetchHelpers {
    /**
     * The primitive id is boxed to Long before it is passed to fetch.
     */
    public static androidx.core.app.j fetchAccountInfo(long id, AccountNetworkApi accountNetworkApi, AccountModel accountModel) {
        return accountNetworkApi.fetch(accountModel, new Long(id));
    }
}
