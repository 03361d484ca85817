/*
 * Rebuilds one of many parcelable types from a Parcel, picking the type by the byte fixed at
 * construction. createFromParcel reads that type's fields in order and passes them to its
 * constructor. newArray makes an empty typed array of the same type. Both methods switch on the
 * same byte. Kinds 9 and 27, and any value not listed, fall to the default and become
 * IdentifierParameters. The same encodings recur across cases. A nullable object is preceded by an
 * int marker, where 0 means null. An enum is its constant name as a string. A boolean is an int,
 * where nonzero means true.
 */
package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.Environment;
import com.yandex.passport.api.ProgressAnimation;
import com.yandex.passport.api.ProgressBackground;
import com.yandex.passport.api.ProgressSize;
import com.yandex.passport.api.PropertyItem;
import com.yandex.passport.api.ResultStatus;
import com.yandex.passport.api.ScreenMode;
import com.yandex.passport.api.Theme;
import com.yandex.passport.common.core.Uid;
import com.yandex.passport.api.WebMode;
import com.yandex.passport.internal.entities.UserEntity;
import com.yandex.passport.internal.ui.base.FragmentStateHolder;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * TypedCreator's kinds 1 to 8, 10 to 26, 28 and the default: nothing in the tree builds a
 * TypedCreator with these kinds (only ProgressProperties 0, UserMenuProperties 9 and
 * FragmentStateHolder 27 do), and their types wait on classes not in the tree. Every case must read
 * fields in the same order and format that its type's writeToParcel uses.
 */
public final class TypedCreatorKinds implements Parcelable.Creator {
    /**
     * The kind is the only state; it picks the branch in both createFromParcel and newArray, so
     * the two stay paired by kind.
     */
    public final byte type;

    public TypedCreatorKinds(byte type) {
        this.type = type;
    }

    /**
     * Parcel reads are positional: each read consumes the next value. Where reads sit inside one
     * constructor call, as in kinds 3, 4 and 19, Java's left-to-right evaluation of arguments is
     * what keeps them in the written order.
     */
    public final Object createFromParcel(Parcel parcel) {
        // Kind 10 uses this for the last boolean read before construction. It is local, so each
        // call starts false.
        boolean flag = false;
        switch (this.type) {
            case 1:
                // Kind 1 reads a theme name and then a Uid. Enum.valueOf throws
                // IllegalArgumentException if the string names no Theme constant, and
                // NullPointerException if it is null.
                return new ThemedUidProperties(Enum.valueOf(Theme.class, parcel.readString()), Uid.CREATOR.createFromParcel(parcel));
            case 2:
                return new UidProperties(Uid.CREATOR.createFromParcel(parcel));
            case 3:
                // Kind 3 reads an int marker first. For example, a marker of 0 gives a null Uid
                // and reads nothing more for it, so the next read is already the
                // ProgressProperties; the theme name comes last.
                return new TrackSettings((Uid) (parcel.readInt() == 0 ? null : Uid.CREATOR.createFromParcel(parcel)), ProgressProperties.CREATOR.createFromParcel(parcel), Enum.valueOf(Theme.class, parcel.readString()));
            case 4:
                // Kind 4 reads, in order: a user, a theme name, a Uid behind a marker, and two
                // strings.
                return new UploadSettings(UserEntity.CREATOR.createFromParcel(parcel), Enum.valueOf(Theme.class, parcel.readString()), (Uid) (parcel.readInt() == 0 ? null : Uid.CREATOR.createFromParcel(parcel)), parcel.readString(), parcel.readString());
            case 5:
                // Unlike kinds 3, 4 and 6, kind 5 reads its Uid with no marker before it, so the
                // Uid is never null here.
                return new WebSettings2(UserEntity.CREATOR.createFromParcel(parcel), Enum.valueOf(Theme.class, parcel.readString()), Uid.CREATOR.createFromParcel(parcel), Enum.valueOf(WebMode.class, parcel.readString()));
            case 6:
                // Kind 6 reads an optional Uid behind its marker, then one string.
                return new OptionalUidProperties((Uid) (parcel.readInt() == 0 ? null : Uid.CREATOR.createFromParcel(parcel)), parcel.readString());
            case 7:
                Theme theme = Enum.valueOf(Theme.class, parcel.readString());
                // The environment is read with readParcelable. That call expects the class name
                // written by writeParcelable ahead of the object and loads it through this class
                // loader, unlike the direct CREATOR calls used for the Uid.
                com.yandex.passport.api.impl.Environment2 environment = (com.yandex.passport.api.impl.Environment2) parcel.readParcelable(EnvironmentUidProperties.class.getClassLoader());
                Uid uid = Uid.CREATOR.createFromParcel(parcel);
                String firstValue = parcel.readString();
                String secondValue = parcel.readString();
                ArrayList<String> values = parcel.createStringArrayList();
                return new EnvironmentUidProperties(theme, environment, uid, firstValue, secondValue, values);
            case 8:
                // Kind 8 reads five independent parts, each behind its own int marker. Here the
                // client credentials come first.
                com.yandex.passport.internal.network.ClientCredentials credentials = (com.yandex.passport.internal.network.ClientCredentials) (parcel.readInt() == 0 ? null : com.yandex.passport.internal.network.ClientCredentials.CREATOR.createFromParcel(parcel));
                LinkedHashMap stringArrays = null;
                LinkedHashMap credentialsByEnvironment = null;
                // The map is written as a marker, then a count, then count environment and
                // credentials pairs. For example, a marker of 1 and a count of 2 read four
                // objects. LinkedHashMap keeps the parcel's order. A repeated environment keeps
                // its first position but takes the later credentials.
                if (parcel.readInt() == 0) {
                    credentialsByEnvironment = null;
                } else {
                    int count = parcel.readInt();
                    credentialsByEnvironment = new LinkedHashMap(count);
                    // A negative count already makes the LinkedHashMap constructor throw
                    // IllegalArgumentException before this loop is reached.
                    for (int i = 0; i != count; i++) {
                        credentialsByEnvironment.put(Environment.CREATOR.createFromParcel(parcel), com.yandex.passport.internal.network.ClientCredentials.CREATOR.createFromParcel(parcel));
                    }
                }
                ArrayList firstItems = null;
                // Two PropertyItem lists follow, each with the same marker and count layout. They
                // are read first list then second, and a marker of 0 leaves that list null.
                if (parcel.readInt() == 0) {
                    firstItems = null;
                } else {
                    int count = parcel.readInt();
                    firstItems = new ArrayList(count);
                    for (int i = 0; i != count; i++) {
                        firstItems.add(PropertyItem.CREATOR.createFromParcel(parcel));
                    }
                }
                ArrayList secondItems = null;
                if (parcel.readInt() == 0) {
                    secondItems = null;
                } else {
                    int count = parcel.readInt();
                    secondItems = new ArrayList(count);
                    for (int i = 0; i != count; i++) {
                        secondItems.add(PropertyItem.CREATOR.createFromParcel(parcel));
                    }
                }
                // The string-array map starts null and stays null when its marker is 0. Each entry
                // is a key string followed by a string array.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    stringArrays = new LinkedHashMap(count);
                    for (int i = 0; i != count; i++) {
                        stringArrays.put(parcel.readString(), parcel.createStringArray());
                    }
                }
                // The constructor takes the parts in the order they were read.
                return new EnvironmentCredentialsProperties(credentials, credentialsByEnvironment, firstItems, secondItems, stringArrays);
            case 10:
                // Kind 10 reads eleven values into locals before building. Ten come before the
                // eleventh flag: four booleans as ints, a screen mode name and four strings. The
                // eleventh is the boolean stored in flag. Five more reads follow inside the
                // constructor call.
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                boolean thirdFlag = parcel.readInt() != 0;
                ScreenMode screenMode = Enum.valueOf(ScreenMode.class, parcel.readString());
                boolean fourthFlag = parcel.readInt() != 0;
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                String fourthText = parcel.readString();
                boolean fifthFlag = parcel.readInt() != 0;
                // Only a nonzero int sets flag. Reading it here, before the constructor call,
                // keeps it ahead of the readString that follows in the argument list.
                if (parcel.readInt() != 0) {
                    flag = true;
                }
                // The remaining reads run left to right inside the argument list: a string,
                // AccountSettings, ProgressProperties and two booleans.
                return new DisplayProperties(firstFlag, secondFlag, thirdFlag, screenMode, fourthFlag, firstText, secondText, thirdText, fourthText, fifthFlag, flag, parcel.readString(), AccountSettings.CREATOR.createFromParcel(parcel), ProgressProperties.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0);
            case 11:
                // Kind 11 reads four booleans, a string and a final boolean, all inline in
                // argument order.
                return new SettingsKey(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0);
            case 12:
                // The int is read only to move past it, so the parcel position matches what was
                // written. Every read of kind 12 then returns the same shared INSTANCE.
                parcel.readInt();
                return com.yandex.passport.internal.provider.communication.EmptyResponse.INSTANCE;
            case 13:
                return new com.yandex.passport.internal.provider.communication.StringResponse(parcel.readString());
            case 14:
                return new com.yandex.passport.internal.provider.communication.StatusResponse(Enum.valueOf(ResultStatus.class, parcel.readString()));
            case 15:
                // The account info is read with readParcelable using this response class's loader,
                // so its class name must precede it in the parcel.
                com.yandex.passport.internal.entities.AccountInfo accountInfo = (com.yandex.passport.internal.entities.AccountInfo) parcel.readParcelable(com.yandex.passport.internal.provider.communication.AccountInfoResponse.class.getClassLoader());
                return new com.yandex.passport.internal.provider.communication.AccountInfoResponse(accountInfo);
            case 16:
                // Kind 16 has no marker, so the map is never null. A count of 0 gives an empty
                // Stash. If a key repeats, the later value replaces the earlier one.
                int entryCount = parcel.readInt();
                AbstractMap entries = new LinkedHashMap(entryCount);
                for (int i = 0; i != entryCount; i++) {
                    entries.put(parcel.readString(), parcel.readString());
                }
                return new com.yandex.passport.internal.stash.Stash(entries);
            case 17:
                String message = parcel.readString();
                // The throwable is read back through Java serialization rather than a Parcelable
                // creator.
                Throwable error = (Throwable) parcel.readSerializable();
                return new com.yandex.passport.internal.ui.ErrorDetails(message, error);
            case 18:
                com.yandex.passport.common.core.CoreData coreData = (com.yandex.passport.common.core.CoreData) parcel.readParcelable(com.yandex.passport.internal.ui.account_upgrade.AccountUpgradeParams.class.getClassLoader());
                return new com.yandex.passport.internal.ui.account_upgrade.AccountUpgradeParams(coreData, Enum.valueOf(Theme.class, parcel.readString()));
            case 19:
                String firstString = parcel.readString();
                ArrayList<String> stringList = parcel.createStringArrayList();
                // Kind 19 reads, in order: a string, a string list, a string, LoginSettings, a
                // boolean, a marker-guarded Uid and three strings.
                return new com.yandex.passport.internal.ui.authsdk.AuthSdkParams(firstString, stringList, parcel.readString(), LoginSettings.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, (Uid) (parcel.readInt() == 0 ? null : Uid.CREATOR.createFromParcel(parcel)), parcel.readString(), parcel.readString(), parcel.readString());
            case 20:
                com.yandex.passport.internal.network.response.AuthResponse authResponse = (com.yandex.passport.internal.network.response.AuthResponse) parcel.readParcelable(com.yandex.passport.internal.ui.authsdk.AuthSdkResult.class.getClassLoader());
                com.yandex.passport.common.core.CoreData resultData = (com.yandex.passport.common.core.CoreData) parcel.readParcelable(com.yandex.passport.internal.ui.authsdk.AuthSdkResult.class.getClassLoader());
                String resultText = parcel.readString();
                // The marker check is written the other way round here but means the same: nonzero
                // reads a token, zero gives null.
                com.yandex.passport.internal.entities.TokenEntity token = (com.yandex.passport.internal.entities.TokenEntity) (parcel.readInt() != 0 ? com.yandex.passport.internal.entities.TokenEntity.CREATOR.createFromParcel(parcel) : null);
                ArrayList<String> resultStrings = parcel.createStringArrayList();
                return new com.yandex.passport.internal.ui.authsdk.AuthSdkResult(authResponse, resultData, resultText, token, resultStrings);
            case 21:
                // Kinds 21, 23, 25 and 26 hand the parcel to the constructor, which performs its
                // own reads.
                return new com.yandex.passport.internal.ui.authsdk.PermissionsRequestState(parcel);
            case 22:
                return new com.yandex.passport.internal.ui.authsdk.CoreResourceState((com.yandex.passport.common.core.CoreResource) parcel.readParcelable(com.yandex.passport.internal.ui.authsdk.CoreResourceState.class.getClassLoader()));
            case 23:
                return new com.yandex.passport.internal.ui.authsdk.LoadingState(parcel);
            case 24:
                // Kind 24 wraps an AuthSdkResult read through that class's own CREATOR.
                return new com.yandex.passport.internal.ui.authsdk.ResultState(com.yandex.passport.internal.ui.authsdk.AuthSdkResult.CREATOR.createFromParcel(parcel));
            case 25:
                return new com.yandex.passport.internal.ui.authsdk.ErrorState(parcel);
            case 26:
                return new com.yandex.passport.internal.ui.authsdk.SuccessState(parcel);
            case 28:
                // Kind 28 reads two strings.
                return new com.yandex.passport.internal.ui.bouncer.BouncerParameters(parcel.readString(), parcel.readString());
            default:
                // Reached by kinds 9 and 27 and by any other value; it reads three strings and a
                // boolean.
                return new com.yandex.passport.internal.ui.domik.identifier.IdentifierParameters(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }
    }

    /**
     * Returns an array of the given size with every element null, typed as the class
     * createFromParcel builds for the same kind. For example, kind 16 gives Stash[i]. A negative
     * size throws NegativeArraySizeException.
     */
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 1:
                return new ThemedUidProperties[i];
            case 2:
                return new UidProperties[i];
            case 3:
                return new TrackSettings[i];
            case 4:
                return new UploadSettings[i];
            case 5:
                return new WebSettings2[i];
            case 6:
                return new OptionalUidProperties[i];
            case 7:
                return new EnvironmentUidProperties[i];
            case 8:
                return new EnvironmentCredentialsProperties[i];
            case 10:
                return new DisplayProperties[i];
            case 11:
                return new SettingsKey[i];
            case 12:
                return new com.yandex.passport.internal.provider.communication.EmptyResponse[i];
            case 13:
                return new com.yandex.passport.internal.provider.communication.StringResponse[i];
            case 14:
                return new com.yandex.passport.internal.provider.communication.StatusResponse[i];
            case 15:
                return new com.yandex.passport.internal.provider.communication.AccountInfoResponse[i];
            case 16:
                return new com.yandex.passport.internal.stash.Stash[i];
            case 17:
                return new com.yandex.passport.internal.ui.ErrorDetails[i];
            case 18:
                return new com.yandex.passport.internal.ui.account_upgrade.AccountUpgradeParams[i];
            case 19:
                return new com.yandex.passport.internal.ui.authsdk.AuthSdkParams[i];
            case 20:
                return new com.yandex.passport.internal.ui.authsdk.AuthSdkResult[i];
            case 21:
                return new com.yandex.passport.internal.ui.authsdk.PermissionsRequestState[i];
            case 22:
                return new com.yandex.passport.internal.ui.authsdk.CoreResourceState[i];
            case 23:
                return new com.yandex.passport.internal.ui.authsdk.LoadingState[i];
            case 24:
                return new com.yandex.passport.internal.ui.authsdk.ResultState[i];
            case 25:
                return new com.yandex.passport.internal.ui.authsdk.ErrorState[i];
            case 26:
                return new com.yandex.passport.internal.ui.authsdk.SuccessState[i];
            case 28:
                return new com.yandex.passport.internal.ui.bouncer.BouncerParameters[i];
            default:
                // Matches the default of createFromParcel, so kinds 9 and 27 also get
                // IdentifierParameters arrays.
                return new com.yandex.passport.internal.ui.domik.identifier.IdentifierParameters[i];
        }
    }
}
