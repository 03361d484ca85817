/*
 * Immutable parcelable sign-in options. The constructor checks flag and client-id rules and
 * normalises the scope list before storing anything, so equals, hashCode and writeToParcel all
 * work from the normalised values. equals and hashCode cover the same seven fields, and
 * writeToParcel writes them as SafeParcel fields 1 to 7, leaving out null strings and a null scope
 * list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Options for a Google ID token sign-in request: server client ID, nonce, linked service id,
 * sorted id token scopes and the verified-phone-number flag
 * (mutually exclusive with filterByAuthorizedAccounts).
 */
public final class SignInRequestOptions extends ParcelableBase
{

    public static final Parcelable.Creator<SignInRequestOptions> CREATOR = new ParcelCreator((byte) 4);
    public final boolean filterByAuthorizedAccounts;
    public final boolean requestVerifiedPhoneNumber;
    public final boolean supported;
    public final String linkedServiceId;
    public final String nonce;
    public final String serverClientId;
    public final ArrayList idTokenScopes;

    public SignInRequestOptions(boolean supported, String serverClientId, String nonce, boolean filterByAuthorizedAccounts, String linkedServiceId, ArrayList list, boolean requestVerifiedPhoneNumber)
    {
        // Rejects only the case where both flags are true; either one alone or neither is
        // accepted.
        Preconditions.checkArgument(!filterByAuthorizedAccounts || !requestVerifiedPhoneNumber, "filterByAuthorizedAccounts and requestVerifiedPhoneNumber must not both be true; the Verified Phone Number feature only works in sign-ups.");
        this.supported = supported;
        // serverClientId must be non-empty only when supported is true; otherwise it may be null
        // or empty.
        if (supported)
            Preconditions.checkNotEmpty(serverClientId, "serverClientId must be provided if Google ID tokens are requested");
        this.serverClientId = serverClientId;
        this.nonce = nonce;
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        // A sorted copy makes scope order irrelevant to equals and hashCode: ["profile","email"]
        // is stored as ["email","profile"]. An empty list is stored as null, so empty and null
        // inputs compare equal.
        if (list != null && !list.isEmpty())
        {
            ArrayList<String> sorted = new ArrayList(list);
            Collections.sort(sorted);
            list = sorted;
        }
        else
            list = null;
        this.idTokenScopes = list;
        this.linkedServiceId = linkedServiceId;
        this.requestVerifiedPhoneNumber = requestVerifiedPhoneNumber;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (other instanceof SignInRequestOptions)
        {
            SignInRequestOptions ro = (SignInRequestOptions) other;
            if (supported == ro.supported
                    && java.util.Objects.equals(serverClientId, ro.serverClientId)
                    && java.util.Objects.equals(nonce, ro.nonce)
                    && filterByAuthorizedAccounts == ro.filterByAuthorizedAccounts
                    && java.util.Objects.equals(linkedServiceId, ro.linkedServiceId)
                    && java.util.Objects.equals(idTokenScopes, ro.idTokenScopes)
                    && requestVerifiedPhoneNumber == ro.requestVerifiedPhoneNumber)
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same seven values equals compares, with the booleans boxed, so equal objects
        // hash alike.
        return Arrays.hashCode(new Object[]{supported, serverClientId, nonce, filterByAuthorizedAccounts, linkedServiceId, idTokenScopes, requestVerifiedPhoneNumber});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        // The header records where the object starts, and finishObjectHeader fills in its length
        // once all fields are written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, supported);
        // With false as the last argument, a null string writes no field at all instead of an
        // explicit null.
        SafeParcelWriter.writeString(parcel, 2, serverClientId, false);
        SafeParcelWriter.writeString(parcel, 3, nonce, false);
        SafeParcelWriter.writeBoolean(parcel, 4, filterByAuthorizedAccounts);
        SafeParcelWriter.writeString(parcel, 5, linkedServiceId, false);
        ArrayList scopes = this.idTokenScopes;
        // When scopes is null, field 6 is left out altogether.
        if (scopes != null)
        {
            SafeParcelWriter.writeStringList(parcel, 6, scopes, false);
        }
        SafeParcelWriter.writeBoolean(parcel, 7, requestVerifiedPhoneNumber);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
