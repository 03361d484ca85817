/*
 * Argument that fixes USER_ENTITY_SERIALIZER as the serializer, so callers supply only the
 * UserEntity filter.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.UserEntity;

public final class GetAvailableAccountsFilter extends MethodArgument {
    public GetAvailableAccountsFilter(UserEntity userEntity) {
        super(MethodConstants.USER_ENTITY_SERIALIZER, userEntity);
    }
}
