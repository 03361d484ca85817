/*
 * Two parcelable payloads share the WebCardData base: one carries a URI with an account uid and a
 * web-auth flag, and the other carries only a URI. Each subclass compares and hashes by value over
 * all its fields and writes those fields to a Parcel. Its static CREATOR, exposed to Java through
 * @JvmField, is what the Android framework uses to rebuild it, so the write order and the read
 * order must agree.
 */
package com.yandex.passport.internal.ui.domik.card

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.entities.Uid

internal abstract class WebCardData : Parcelable {

    class WebUrlPushData(
        @JvmField val uri: Uri,
        @JvmField val uid: Uid,
        @JvmField val requireWebAuth: Boolean
    ) : WebCardData() {
        override fun toString(): String =
            "WebUrlPushData(uri=$uri, uid=$uid, requireWebAuth=$requireWebAuth)"

        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WebUrlPushData) return false

            if (uri != other.uri) return false
            if (uid != other.uid) return false

            return requireWebAuth == other.requireWebAuth
        }

        /**
         * Fields are combined with the usual 31 multiplier: a uri hash of 2 and a uid hash of 3
         * give 31*2+3 = 65, then 31*65+1 = 2016 when requireWebAuth is true.
         */
        override fun hashCode(): Int {
            var result = uri.hashCode()
            result = 31 * result + uid.hashCode()
            // The flag contributes 1 or 0
            return 31 * result + if (requireWebAuth) 1 else 0
        }

        /**
         * Writes uri, then uid through its own writeToParcel, then the flag as an int, and the
         * creator must read them back in exactly this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(uri, flags)
            uid.writeToParcel(dest, flags)
            dest.writeInt(if (requireWebAuth) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WebUrlPushData> = WebUrlPushDataCreator()
        }
    }


    class AuthQrCardData(
        @JvmField val uri: Uri
    ) : WebCardData() {
        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AuthQrCardData) return false

            if (uri != other.uri) return false

            return true
        }

        override fun hashCode(): Int = uri.hashCode()

        override fun toString(): String = "AuthQrCardData(uri=$uri)"

        /**
         * Only the uri is written, matching equals and hashCode, which also rest on that single
         * field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(uri, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AuthQrCardData> = AuthQrCardDataCreator()
        }
    }
}
