/*
 * Screen data for signing in again to an existing account, with an optional login, an optional
 * uid, an editable flag and the login properties. It serves as UidData, so getUid may return null.
 * Like PhoneConfirm and Phonish, it reports a fixed canGoBack of true in hashCode and toString
 * instead of storing it. It passes 6 to ScreenData.
 */
package com.yandex.passport.sloth.data;

import com.yandex.passport.common.core.EnumHelpers;
import com.yandex.passport.common.core.Uid;
import com.yandex.passport.sloth.dependencies.SlothLoginProperties;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HashCodes;

public final class Relogin extends ScreenData implements UidData {
    public final boolean editable;
    public final String login;
    public final SlothLoginProperties properties;
    public final Uid uid;

    public Relogin(String login, Uid uid, boolean editable, SlothLoginProperties properties) {
        super(6);
        this.login = login;
        this.uid = uid;
        this.editable = editable;
        this.properties = properties;
    }

    @Override
    public final SlothLoginProperties getProperties() {
        return this.properties;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Relogin)) {
            return false;
        }
        Relogin other = (Relogin) o;
        // login and uid use areEqual and may be null. properties is compared with equals directly
        // and must be non-null.
        if (!Intrinsics.areEqual(this.login, other.login) || !Intrinsics.areEqual(this.uid, other.uid) || this.editable != other.editable || !this.properties.equals(other.properties)) {
            return false;
        }
        return true;
    }

    @Override
    public final Uid getUid() {
        return this.uid;
    }

    @Override
    public final int hashCode() {
        String login = this.login;
        int result = (login == null ? 0 : login.hashCode()) * 31;
        // A null login adds 0. uid goes through combineNullable, so null is allowed there, and
        // editable is folded in next.
        int result2 = HashCodes.combine(EnumHelpers.combineNullable(this.uid, result, 31), 31, this.editable);
        int result3 = (this.properties.hashCode() + result2) * 31;
        return Boolean.hashCode(true) + result3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Relogin(login=");
        sb.append(this.login);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", editable=");
        sb.append(this.editable);
        sb.append(", properties=");
        sb.append(this.properties);
        // canGoBack is printed as the literal true, because no field holds it.
        sb.append(", canGoBack=");
        sb.append(true);
        sb.append(')');
        return sb.toString();
    }
}
