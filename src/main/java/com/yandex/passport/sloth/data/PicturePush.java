/*
 * Push data (10 passed to PushData) that describes a picture push. It carries a trackId, the
 * current PictureState, a url, an optional uid, a theme and a notification id. All fields are
 * final, so moving the push to another PictureState such as Picture2 or Success means building a
 * new object with copyWithState. Equality, hashing and toString all cover the six fields in
 * constructor order.
 */
package com.yandex.passport.sloth.data;

import unnamed.CommonHelpers;
import com.yandex.passport.common.core.EnumHelpers;
import com.yandex.passport.common.core.Uid;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ToStringUtils;

public final class PicturePush extends PushData {
    public final int notificationId;
    public final PictureState state;
    public final Theme theme;
    public final String trackId;
    public final Uid uid;
    public final String url;

    public PicturePush(String trackId, PictureState state, String url, Uid uid, Theme theme, int notificationId) {
        super(10);
        this.trackId = trackId;
        this.state = state;
        this.url = url;
        this.uid = uid;
        this.theme = theme;
        this.notificationId = notificationId;
    }

    /** Returns a copy of {@code push} with the given picture state. */
    public static PicturePush copyWithState(PicturePush push, PictureState state) {
        // Every field except state is carried over unchanged. The original push is not modified,
        // and the new state is taken as given.
        String trackId = push.trackId;
        String url = push.url;
        Uid uid = push.uid;
        Theme theme = push.theme;
        int notificationId = push.notificationId;
        return new PicturePush(trackId, state, url, uid, theme, notificationId);
    }

    @Override
    public final Theme getTheme() {
        return this.theme;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PicturePush)) {
            return false;
        }
        PicturePush other = (PicturePush) o;
        // state and url are compared with equals directly and must be non-null. uid may be null.
        // theme is compared by reference.
        if (!Intrinsics.areEqual(this.trackId, other.trackId) || !this.state.equals(other.state) || !this.url.equals(other.url) || !Intrinsics.areEqual(this.uid, other.uid) || this.theme != other.theme || this.notificationId != other.notificationId) {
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
        int result = this.trackId.hashCode() * 31;
        // The hash folds trackId, state, url, uid (null allowed through combineNullable) and
        // theme, each multiplied by 31. notificationId is added last; its Integer hash is the
        // value itself, so id 7 adds 7.
        int result2 = CommonHelpers.combineStringHash((this.state.hashCode() + result) * 31, this.url, 31);
        int result3 = EnumHelpers.combineNullable(this.uid, result2, 31);
        int result4 = (this.theme.hashCode() + result3) * 31;
        return Integer.hashCode(this.notificationId) + result4;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PicturePush(trackId=");
        sb.append(this.trackId);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", url=");
        // As in PayUrl, this call writes the url and then the ", uid=" label, and the next append
        // supplies the uid.
        EnumHelpers.appendEncodedUrl(sb, this.url, ", uid=");
        sb.append(this.uid);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(", notificationId=");
        return ToStringUtils.appendAndClose(sb, this.notificationId, ')');
    }
}
