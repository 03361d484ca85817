/*
 * Rebuilds parcelable values from a Parcel for whichever type its kind selects, so one creator
 * class backs ten types. createFromParcel first handles the two kinds that have their own layout.
 * For the rest it reads the safe-parcel object header to learn where the object ends, then loops
 * over the fields up to that position, keeping each known field and skipping the others. newArray
 * allocates an array of the same type the kind selects. Both methods throw
 * IllegalArgumentException for a kind they do not list, so a creator and the data it reads must
 * agree on the kind.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The creator of several parcelable types, chosen by kind: 2 an IntegerParcelable, 3 an
 * ItemSummary, 4 a SignInRequestOptions, 5 a SlowMotionSegments, 9 a PendingIntentHolder, 12 an
 * AccountIdentifier, 14 a MessageIntent, 17 a BooleanParcel, 22 a TokenParcelable, 29 a UrlItem.
 * Kind 5 reads a plain list of segments and kind 29 the UrlItem's own Parcel constructor; the
 * others read a safe-parcel object: the header, then the fields by id, skipping unknown ones.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction and used to pick the product type in both methods, so one instance
     * serves one type only.
     */
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Kinds 5 and 29 are handled before the header is read because their data has no
        // safe-parcel header; validating one first would fail or misplace the read position.
        if (this.kind == 5) {
            ArrayList segments = new ArrayList();
            // The Segment class's loader lets readList unmarshal the segment parcelables stored in
            // the list.
            parcel.readList(segments, SlowMotionData.Segment.class.getClassLoader());
            return new SlowMotionSegments(segments);
        }
        if (this.kind == 29) {
            // UrlItem reads its own fields, so the order is whatever its constructor expects.
            return new UrlItem(parcel);
        }
        // Reads and checks the object header and returns the parcel position where this object's
        // fields end; every field loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        switch (this.kind) {
            case 2: {
                int value = 0;
                // Example for kind 2: field 1 holding 42 followed by an unknown field 7 gives
                // value 42, with field 7 skipped; with no field 1 at all the value stays 0.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) == 1) {
                        value = SafeParcelReader.readInt(parcel, header);
                    } else {
                        // Skipping moves past the field by the size stored in its header, so an
                        // unknown field does not end or derail the read.
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // Throws if the loop ended past the end position, which a field size running
                // beyond the object would cause.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntegerParcelable(value);
            }
            case 3: {
                // Each field starts at its default (0, null or false), which is what the object
                // gets when the parcel leaves that field out; fields may arrive in any order.
                int version = 0;
                String id = null;
                String displayName = null;
                String iconUrl = null;
                String category = null;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            id = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            displayName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            iconUrl = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            category = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            enabled = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            // Field 6 is the last id but the first constructor argument, so field
                            // ids and constructor order differ for this type.
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ItemSummary(version, id, displayName, iconUrl, category, enabled);
            }
            case 4: {
                boolean supported = false;
                String serverClientId = null;
                String nonce = null;
                boolean filterByAuthorizedAccounts = false;
                String linkedServiceId = null;
                // Stays null, not an empty list, when field 6 is absent.
                ArrayList scopes = null;
                boolean requestVerifiedPhoneNumber = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            supported = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            serverClientId = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            nonce = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            filterByAuthorizedAccounts = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            linkedServiceId = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            scopes = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 7:
                            requestVerifiedPhoneNumber = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SignInRequestOptions(supported, serverClientId, nonce, filterByAuthorizedAccounts, linkedServiceId, scopes, requestVerifiedPhoneNumber);
            }
            case 9: {
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) == 1) {
                        // The nested PendingIntent is read through its own CREATOR inside this
                        // field's bounds.
                        pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PendingIntentHolder(pendingIntent);
            }
            case 12: {
                String identifier = null;
                String token = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            identifier = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            token = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AccountIdentifier(identifier, token);
            }
            case 17: {
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) == 1) {
                        value = SafeParcelReader.readBoolean(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BooleanParcel(value);
            }
            case 22: {
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) == 1) {
                        value = SafeParcelReader.createString(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TokenParcelable(value);
            }
            // Kind 14 sits after 22 here; the order has no effect because every case returns.
            case 14: {
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) == 1) {
                        intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new MessageIntent(intent);
            }
            // Reached by any kind not listed; kinds 5 and 29 never get here because they returned
            // before the header read.
            default:
                throw new IllegalArgumentException("No parcel creator of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Lists the same ten kinds as createFromParcel, each with an array of the type that method
        // builds for it.
        switch (this.kind) {
            case 2:
                return new IntegerParcelable[size];
            case 3:
                return new ItemSummary[size];
            case 4:
                return new SignInRequestOptions[size];
            case 5:
                return new SlowMotionSegments[size];
            case 9:
                return new PendingIntentHolder[size];
            case 12:
                return new AccountIdentifier[size];
            case 17:
                return new BooleanParcel[size];
            case 22:
                return new TokenParcelable[size];
            case 29:
                return new UrlItem[size];
            case 14:
                return new MessageIntent[size];
            default:
                // A kind outside the ten fails here just as it does in createFromParcel.
                throw new IllegalArgumentException("No parcel creator of kind " + this.kind);
        }
    }
}
