/*
 * Moves login settings through a Parcel by hand. writeToParcel writes the source, three booleans
 * as ints, the optional action request, the theme's enum name and the account-type set as a
 * Serializable. CREATOR reads them back in the same order, so any field added later must take the
 * same position in both.
 */
package com.yandex.passport.sloth.dependencies

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.sloth.data.Theme as SlothTheme
import java.util.EnumSet

data class SlothLoginProperties(
    val source: String,
    val isSocialAuthorizationEnabled: Boolean,
    val isNoReturnToHost: Boolean,
    val isEnable2fa: Boolean,
    val additionalActionRequest: String?,
    val theme: SlothTheme,
    val supportedAccountTypes: EnumSet<*>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        // A boolean is written as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (isSocialAuthorizationEnabled) 1 else 0)
        parcel.writeInt(if (isNoReturnToHost) 1 else 0)
        parcel.writeInt(if (isEnable2fa) 1 else 0)
        parcel.writeString(additionalActionRequest)
        parcel.writeString(theme.name)
        parcel.writeSerializable(supportedAccountTypes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlothLoginProperties> = object : Parcelable.Creator<SlothLoginProperties> {
            // The source and theme strings are force-unwrapped, and valueOf throws
            // IllegalArgumentException if the stored name matches no SlothTheme constant.
            override fun createFromParcel(parcel: Parcel) = SlothLoginProperties(parcel.readString()!!, parcel.readInt() != 0,
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), SlothTheme.valueOf(parcel.readString()!!),
                parcel.readSerializable() as EnumSet<*>)
            override fun newArray(size: Int) = arrayOfNulls<SlothLoginProperties>(size)
        }
    }
}
