/*
 * Rebuilds many unrelated Parcelable model types from one creator class. The byte classId fixed at
 * construction selects a switch branch in createFromParcel, and newArray uses the same ids to
 * return a typed array. Each branch reads primitives and nested parcelables strictly in sequence,
 * so its order must match how the matching object was written. Recurring conventions: booleans as
 * nonzero ints, optional values behind a presence int where 0 means absent, and collections as a
 * count followed by that many elements. Any id not listed falls through to EntityCode.
 */
package com.yandex.passport.api.impl;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.AccountType;
import com.yandex.passport.api.PassportUid;
import com.yandex.passport.common.account.Account2;
import com.yandex.passport.common.core.AccountInfo;
import com.yandex.passport.common.core.AuthCookie;
import com.yandex.passport.common.core.Environment;
import com.yandex.passport.common.core.ModernAccount;
import com.yandex.passport.common.core.Partition;
import com.yandex.passport.common.core.Stash;
import com.yandex.passport.common.core.Uid;
import com.yandex.passport.common.properties.CommonProperties;
import com.yandex.passport.common.resources.DrawableResource;
import com.yandex.passport.common.resources.StringResource;
import com.yandex.passport.common.time.CommonTime;
import com.yandex.passport.data.models.AccountInfoData;
import com.yandex.passport.data.models.DataEntry;
import com.yandex.passport.data.models.EmptyModel;
import com.yandex.passport.data.models.ParameterRule;
import com.yandex.passport.data.network.AccountItem;
import com.yandex.passport.data.network.AccountRecord;
import com.yandex.passport.data.network.AccountsResponse;
import com.yandex.passport.data.network.CancelledState;
import com.yandex.passport.data.network.ErrorState;
import com.yandex.passport.data.network.NetworkState;
import com.yandex.passport.data.network.StateResult;
import com.yandex.passport.data.network.SuccessState;
import com.yandex.passport.internal.account.LinkedAccount;
import com.yandex.passport.internal.account.PassportAccountImpl;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.entities.AccountEntity;
import com.yandex.passport.internal.entities.EntityCode;
import com.yandex.passport.internal.stash.AccountStash;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import unnamed.ErrorReporter;
import unnamed.PartialNumberAppender;

// Shared Parcelable creator; classId selects the class that is created.
public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Fixed per instance, it selects both the createFromParcel branch and the newArray type, so
     * each target class needs its own instance.
     */
    public final byte classId;

    public ParcelCreator(byte classId) {
        this.classId = classId;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Cases 26 and 28 reuse this for their last boolean: it starts true and is cleared only
        // when that int is 0.
        boolean flag = true;
        // Every branch returns directly and consumes only its own fields, leaving the parcel
        // positioned just after the object.
        switch (this.classId) {
            case 5:
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                Uid uid = Uid.CREATOR.createFromParcel(parcel);
                // A presence int precedes the optional uid; 0 means absent, and then no uid data
                // is consumed.
                Uid nullableUid = parcel.readInt() == 0 ? null : Uid.CREATOR.createFromParcel(parcel);
                Account2 commonAccount = Account2.CREATOR.createFromParcel(parcel);
                AccountInfo accountInfo = AccountInfo.CREATOR.createFromParcel(parcel);
                Stash stash = Stash.CREATOR.createFromParcel(parcel);
                String readString3 = parcel.readString();
                // The final string follows the nested account, info and stash records, so each of
                // those must read exactly what it wrote or this string is read from the wrong
                // position.
                return new ModernAccount(readString, readString2, uid, nullableUid, commonAccount, accountInfo, stash, readString3);
            case 9:
                String readString0 = parcel.readString();
                String readString1 = parcel.readString();
                // The first long passes through CommonTime.of before it is stored; the second is
                // kept as read.
                long time = CommonTime.of(parcel.readLong());
                long readLong = parcel.readLong();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                int readInt5 = parcel.readInt();
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                boolean flag2 = parcel.readInt() != 0;
                String readString9 = parcel.readString();
                boolean flag3 = parcel.readInt() != 0;
                String readString10 = parcel.readString();
                boolean flag4 = parcel.readInt() != 0;
                boolean flag5 = parcel.readInt() != 0;
                boolean flag6 = parcel.readInt() != 0;
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                int readInt6 = parcel.readInt();
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                boolean flag7 = parcel.readInt() != 0;
                String readString16 = parcel.readString();
                boolean flag8 = parcel.readInt() != 0;
                boolean flag9 = parcel.readInt() != 0;
                boolean flag10 = parcel.readInt() != 0;
                int readInt7 = parcel.readInt();
                // A count comes first, then that many Partition records. A negative count makes
                // the ArrayList constructor throw IllegalArgumentException before any element is
                // read.
                ArrayList arrayList = new ArrayList(readInt7);
                for (int i3 = 0; i3 != readInt7; i3++) {
                    arrayList.add(Partition.CREATOR.createFromParcel(parcel));
                }
                boolean flag11 = parcel.readInt() != 0;
                boolean flag12 = parcel.readInt() != 0;
                boolean flag13 = parcel.readInt() != 0;
                boolean flag14 = parcel.readInt() != 0;
                boolean flag15 = parcel.readInt() != 0;
                boolean flag16 = parcel.readInt() != 0;
                boolean flag17 = parcel.readInt() != 0;
                // Optional long: a presence int, then the long only when that int is nonzero.
                Long optionalLong = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String readString17 = parcel.readString();
                int readInt8 = parcel.readInt();
                // Map of string keys to ordered string sets. Each entry is a key, a set size, then
                // that many strings. For example, a map count of 1 followed by "k", 2, "a", "b"
                // yields {k=[a, b]}.
                LinkedHashMap linkedHashMap3 = new LinkedHashMap(readInt8);
                int i4 = 0;
                while (i4 != readInt8) {
                    String readString18 = parcel.readString();
                    int readInt9 = parcel.readInt();
                    LinkedHashSet linkedHashSet = new LinkedHashSet(readInt9);
                    int i5 = 0;
                    while (i5 != readInt9) {
                        linkedHashSet.add(parcel.readString());
                        i5++;
                    }
                    linkedHashMap3.put(readString18, linkedHashSet);
                    i4++;
                }
                // Java evaluates arguments left to right, so the inline reads here run after the
                // map: first a second optional long, then three more booleans. Moving them into
                // locals must keep that order.
                return new AccountInfo(readInt5, readInt6, time, readLong, optionalLong, parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), readString0, readString1, readString4, readString5, readString6, readString7, readString8, readString9, readString10, readString11, readString12, readString13, readString14, readString15, readString16, readString17, arrayList, linkedHashMap3, flag2, flag3, flag4, flag5, flag6, flag7, flag8, flag9, flag10, flag11, flag12, flag13, flag14, flag15, flag16, flag17, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 12:
                // Reads boolean, string, boolean, boolean, in argument order.
                return new CommonProperties(parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
            case 13:
                // Both resource types wrap a single int.
                return new StringResource(parcel.readInt());
            case 14:
                return new DrawableResource(parcel.readInt());
            case 15:
                String readString19 = parcel.readString();
                // 1 = INCLUDE, 2 = EXCLUDE
                int sign;
                if (readString19 != null) {
                    // Names are matched exactly and case-sensitively against the two constants.
                    if (readString19.equals("INCLUDE")) {
                        sign = 1;
                    } else if (readString19.equals("EXCLUDE")) {
                        sign = 2;
                    } else {
                        ErrorReporter.illegalArgument("No enum constant com.yandex.passport.data.models.ParameterRule.Sign.".concat(readString19));
                        // If either reporter call returns instead of throwing, sign stays 0 and
                        // the set below is still read, so the parcel position keeps advancing.
                        sign = 0;
                    }
                } else {
                    // A null name is reported separately from an unrecognised one.
                    ErrorReporter.failNull("Name is null");
                    sign = 0;
                }
                int readInt10 = parcel.readInt();
                // Duplicate strings in the parcel collapse into one set element, so the set can
                // end up smaller than the count.
                LinkedHashSet linkedHashSet2 = new LinkedHashSet(readInt10);
                for (int i6 = 0; i6 != readInt10; i6++) {
                    linkedHashSet2.add(parcel.readString());
                }
                return new ParameterRule(sign, linkedHashSet2);
            case 16:
                // The order in the parcel is long, string, int, although the constructor takes the
                // int before the string; the locals hold the earlier reads.
                long readLong3 = parcel.readLong();
                String readString50 = parcel.readString();
                return new DataEntry(readLong3, parcel.readInt(), readString50);
            case 17:
                // One int is read and discarded so the parcel position moves past it; the model
                // takes no fields.
                parcel.readInt();
                return new EmptyModel();
            case 18:
                String readString20 = parcel.readString();
                String readString21 = parcel.readString();
                // This layout matches case 9 except in three places. An extra string sits before
                // the first int, and the list is a plain string list instead of Partition records.
                // Also, no string follows the first optional long. Both branches still pass
                // sixteen strings.
                long time2 = CommonTime.of(parcel.readLong());
                long readLong2 = parcel.readLong();
                String readString22 = parcel.readString();
                String readString23 = parcel.readString();
                String readString24 = parcel.readString();
                String readString25 = parcel.readString();
                int readInt12 = parcel.readInt();
                String readString26 = parcel.readString();
                String readString27 = parcel.readString();
                boolean flag18 = parcel.readInt() != 0;
                String readString28 = parcel.readString();
                boolean flag19 = parcel.readInt() != 0;
                String readString29 = parcel.readString();
                boolean flag20 = parcel.readInt() != 0;
                boolean flag21 = parcel.readInt() != 0;
                boolean flag22 = parcel.readInt() != 0;
                String readString30 = parcel.readString();
                String readString31 = parcel.readString();
                String readString32 = parcel.readString();
                int readInt13 = parcel.readInt();
                String readString33 = parcel.readString();
                String readString34 = parcel.readString();
                boolean flag23 = parcel.readInt() != 0;
                String readString35 = parcel.readString();
                boolean flag24 = parcel.readInt() != 0;
                boolean flag25 = parcel.readInt() != 0;
                boolean flag26 = parcel.readInt() != 0;
                // createStringArrayList reads its own count followed by the strings, and returns
                // null when the count read is negative.
                ArrayList<String> stringList = parcel.createStringArrayList();
                boolean flag27 = parcel.readInt() != 0;
                boolean flag28 = parcel.readInt() != 0;
                boolean flag29 = parcel.readInt() != 0;
                boolean flag30 = parcel.readInt() != 0;
                boolean flag31 = parcel.readInt() != 0;
                boolean flag32 = parcel.readInt() != 0;
                boolean flag33 = parcel.readInt() != 0;
                Long optionalLong2 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                int readInt14 = parcel.readInt();
                LinkedHashMap linkedHashMap4 = new LinkedHashMap(readInt14);
                int i7 = 0;
                while (i7 != readInt14) {
                    String readString36 = parcel.readString();
                    int readInt15 = parcel.readInt();
                    LinkedHashSet linkedHashSet3 = new LinkedHashSet(readInt15);
                    int i8 = 0;
                    while (i8 != readInt15) {
                        linkedHashSet3.add(parcel.readString());
                        i8++;
                    }
                    linkedHashMap4.put(readString36, linkedHashSet3);
                    i7++;
                }
                // As in case 9, the second optional long and the final three booleans are read
                // inside the argument list, after the map.
                return new AccountInfoData(readInt12, readInt13, time2, readLong2, optionalLong2, parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), readString20, readString21, readString22, readString23, readString24, readString25, readString26, readString27, readString28, readString29, readString30, readString31, readString32, readString33, readString34, readString35, stringList, linkedHashMap4, flag18, flag19, flag20, flag21, flag22, flag23, flag24, flag25, flag26, flag27, flag28, flag29, flag30, flag31, flag32, flag33, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 19:
                // Reads in argument order: a long, a boolean, then four strings.
                return new AccountItem(parcel.readLong(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 20:
                // The nested state is read with StateResult's class loader so its concrete class
                // can be found; the cast requires it to be a NetworkState.
                return new StateResult(parcel.readString(), (NetworkState) parcel.readParcelable(StateResult.class.getClassLoader()));
            case 21:
                parcel.readInt();
                // Returns the single shared instance instead of a new object, after skipping one
                // int as in case 17.
                return SuccessState.INSTANCE;
            case 22:
                parcel.readInt();
                return CancelledState.INSTANCE;
            case 23:
                return new ErrorState(parcel.readString());
            case 24:
                long readLong4 = parcel.readLong();
                String readString51 = parcel.readString();
                String readString52 = parcel.readString();
                String readString53 = parcel.readString();
                String readString54 = parcel.readString();
                // The int is read last but passed first; the parcel order is long, four strings,
                // int.
                return new AccountRecord(parcel.readInt(), readLong4, readString51, readString52, readString53, readString54);
            case 25:
                String readString37 = parcel.readString();
                boolean flag34 = parcel.readInt() != 0;
                boolean flag35 = parcel.readInt() != 0;
                boolean flag36 = parcel.readInt() != 0;
                boolean flag37 = parcel.readInt() != 0;
                String readString38 = parcel.readString();
                int readInt16 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt16);
                for (int i9 = 0; i9 != readInt16; i9++) {
                    // Each item is rebuilt through AccountItem.CREATOR in turn, as many times as
                    // the count read just before.
                    arrayList2.add(AccountItem.CREATOR.createFromParcel(parcel));
                }
                // After the list come one more string and one boolean, read inside the argument
                // list.
                return new AccountsResponse(readString37, flag34, flag35, flag36, flag37, readString38, arrayList2, parcel.readString(), parcel.readInt() != 0);
            case 26:
                PassportUid accountUid = PassportUid.CREATOR.createFromParcel(parcel);
                String readString39 = parcel.readString();
                String readString40 = parcel.readString();
                String readString41 = parcel.readString();
                boolean flag38 = parcel.readInt() != 0;
                String readString42 = parcel.readString();
                boolean flag39 = parcel.readInt() != 0;
                String readString43 = parcel.readString();
                boolean flag40 = parcel.readInt() != 0;
                boolean flag41 = parcel.readInt() != 0;
                AccountStash accountStash = AccountStash.CREATOR.createFromParcel(parcel);
                // The platform Account is read with PassportAccountImpl's class loader.
                Account androidAccount = (Account) parcel.readParcelable(PassportAccountImpl.class.getClassLoader());
                // Enum.valueOf throws IllegalArgumentException for an unknown name and
                // NullPointerException for null, so the written name must be an exact constant.
                AccountType accountType = AccountType.valueOf(parcel.readString());
                String readString44 = parcel.readString();
                boolean flag42 = parcel.readInt() != 0;
                String readString45 = parcel.readString();
                String readString46 = parcel.readString();
                // The date arrives through Java serialization and is cast to Date.
                Date date = (Date) parcel.readSerializable();
                String readString47 = parcel.readString();
                AccountEntity accountEntity = AccountEntity.CREATOR.createFromParcel(parcel);
                String readString48 = parcel.readString();
                boolean flag43 = parcel.readInt() != 0;
                boolean flag44 = parcel.readInt() != 0;
                boolean flag45 = parcel.readInt() != 0;
                boolean flag46 = parcel.readInt() != 0;
                boolean flag47 = parcel.readInt() != 0;
                boolean flag48 = parcel.readInt() != 0;
                // The last boolean lands in flag, which started true.
                if (parcel.readInt() == 0) {
                    flag = false;
                }
                return new PassportAccountImpl(accountUid, readString39, readString40, readString41, flag38, readString42, flag39, readString43, flag40, flag41, accountStash, androidAccount, accountType, readString44, flag42, readString45, readString46, date, readString47, accountEntity, readString48, flag43, flag44, flag45, flag46, flag47, flag48, flag);
            case 27:
                Parcelable.Creator creator = PassportUid.CREATOR;
                PassportUid mainUid = (PassportUid) creator.createFromParcel(parcel);
                // The second uid is optional behind a presence int; the same creator reads both.
                PassportUid nullableAccountUid = parcel.readInt() == 0 ? null : (PassportUid) creator.createFromParcel(parcel);
                // An account type name, then four strings, read in argument order.
                return new LinkedAccount(mainUid, nullableAccountUid, AccountType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 28:
                String readString49 = parcel.readString();
                // A presence int of 0 yields 0 without reading a string; otherwise the string read
                // next goes to PartialNumberAppender.parse.
                int parsedValue = parcel.readInt() == 0 ? 0 : PartialNumberAppender.parse(parcel.readString());
                if (parcel.readInt() == 0) {
                    flag = false;
                }
                return new AnalyticsEvent(readString49, parsedValue, flag);
            default:
                // Any id not matched above builds an EntityCode from one int.
                return new EntityCode(parcel.readInt());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // These ids must match createFromParcel so each array holds the type that branch creates;
        // unmatched ids again give EntityCode arrays.
        switch (this.classId) {
            case 5:
                return new ModernAccount[i];
            case 9:
                return new AccountInfo[i];
            case 12:
                return new CommonProperties[i];
            case 13:
                return new StringResource[i];
            case 14:
                return new DrawableResource[i];
            case 15:
                return new ParameterRule[i];
            case 16:
                return new DataEntry[i];
            case 17:
                return new EmptyModel[i];
            case 18:
                return new AccountInfoData[i];
            case 19:
                return new AccountItem[i];
            case 20:
                return new StateResult[i];
            case 21:
                return new SuccessState[i];
            case 22:
                return new CancelledState[i];
            case 23:
                return new ErrorState[i];
            case 24:
                return new AccountRecord[i];
            case 25:
                return new AccountsResponse[i];
            case 26:
                return new PassportAccountImpl[i];
            case 27:
                return new LinkedAccount[i];
            case 28:
                return new AnalyticsEvent[i];
            default:
                return new EntityCode[i];
        }
    }
}
