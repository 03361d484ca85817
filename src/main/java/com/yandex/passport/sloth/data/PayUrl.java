/*
 * Account data for a payment URL, with an optional uid and an optional pay session id. It serves
 * as UidData, so getUid may return null. Equality, hashing and toString all cover the three fields
 * in the order url, uid, paySessionId. It passes 16 to AccountData.
 */
package com.yandex.passport.sloth.data;

import com.yandex.passport.common.core.EnumHelpers;
import com.yandex.passport.common.core.Uid;

import unnamed.ToStringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PayUrl extends AccountData implements UidData {
    public final String paySessionId;
    public final String url;
    public final Uid uid;

    public PayUrl(String url, Uid uid, String paySessionId) {
        super(16);
        this.url = url;
        this.uid = uid;
        this.paySessionId = paySessionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PayUrl)) {
            return false;
        }
        PayUrl other = (PayUrl) o;
        // url is compared with equals directly and must be non-null. uid and paySessionId may be
        // null and use areEqual.
        if (!this.url.equals(other.url) || !Intrinsics.areEqual(this.uid, other.uid) || !Intrinsics.areEqual(this.paySessionId, other.paySessionId)) {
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
        int result = this.url.hashCode() * 31;
        // uid is folded in through combineNullable, so a null uid is allowed there. A null
        // paySessionId adds 0 in the last step.
        int result2 = EnumHelpers.combineNullable(this.uid, result, 31);
        return (this.paySessionId == null ? 0 : this.paySessionId.hashCode()) + result2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PayUrl(url=");
        // appendEncodedUrl writes url followed by the ", uid=" label, so the next append supplies the
        // uid value.
        EnumHelpers.appendEncodedUrl(sb, this.url, ", uid=");
        sb.append(this.uid);
        sb.append(", paySessionId=");
        return ToStringUtils.appendAndClose(sb, this.paySessionId, ')');
    }
}
