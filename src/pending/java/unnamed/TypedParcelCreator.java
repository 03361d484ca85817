/*
 * Rebuilds parcelled objects of many types from one creator class, with the type chosen by kind.
 * createFromParcel either hands the Parcel to a type's own Parcel constructor or reads the fields
 * inline, in the exact order the writing side put them, and then calls the plain constructor.
 * Nested lists read a count and then that many items through another type's CREATOR. newArray only
 * allocates a typed array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * One Parcelable.Creator serves 28 types chosen by kind (kind 2 is WidgetLayoutCreator), and any kind above 28 falls through to
 * FallbackPayload. createFromParcel and newArray must map each kind to the same type.
 */
public final class TypedParcelCreator implements Parcelable.Creator {

  /**
   * Fixed at construction; any negative kind, like any kind with no case, reaches the default
   * branch in both methods.
   */
  public final byte kind;

  public TypedParcelCreator(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    switch (this.kind) {
      case 0:
        return new SessionParcel(parcel);
      case 1:
        return new ActionParcel(parcel);
      case 3:
        return new ItemParcel(parcel);
      case 4: {
        // Layout is a string, an int count, then count TaggedMap entries; a negative count makes
        // new ArrayList throw IllegalArgumentException.
        String string2 = parcel.readString();
        int count = parcel.readInt();
        ArrayList list = new ArrayList(count);
        for (int index = 0; index != count; index++) {
          list.add(TaggedMap.CREATOR.createFromParcel(parcel));
        }
        return new TaggedList(string2, list);
      }
      case 5: {
        ArrayList list = new ArrayList();
        // The RangeInfo class loader lets readList find the element type while unparcelling.
        parcel.readList(list, RangeInfo.class.getClassLoader());
        return new RangeList(list);
      }
      case 6: {
        // Read order is start, end, value, matching the constructor.
        long start = parcel.readLong();
        long end = parcel.readLong();
        int value = parcel.readInt();
        return new RangeInfo(start, end, value);
      }
      case 7:
        return new ContentParcel(parcel);
      case 8: {
        String first = parcel.readString();
        String second = parcel.readString();
        // The flag is stored as an int: 0 gives false and any other value, such as 1, gives true.
        boolean flag = parcel.readInt() != 0;
        return new VerificationResource(first, second, flag);
      }
      case 9:
        return new LocalePayload(parcel);
      case 10:
        return new TokenPayload(parcel);
      case 11:
        return new ParcelableFrame(parcel);
      case 12: {
        String string3 = parcel.readString();
        int count = parcel.readInt();
        LinkedHashMap linkedHashMap = new LinkedHashMap(count);
        // Each entry is a key string followed by its value string; a repeated key replaces the
        // earlier value but keeps its first position.
        for (int index = 0; index != count; index++) {
          linkedHashMap.put(parcel.readString(), parcel.readString());
        }
        return new TaggedMap(string3, linkedHashMap);
      }
      case 13: {
        String string4 = parcel.readString();
        int count = parcel.readInt();
        ArrayList list = new ArrayList(count);
        for (int index = 0; index != count; index++) {
          list.add(MediationNetwork2.CREATOR.createFromParcel(parcel));
        }
        // The second string is read after the list, even though the constructor takes it before
        // the list.
        return new GroupedItems(string4, parcel.readString(), list);
      }
      case 14:
        return new ConfigPayload(parcel);
      case 15:
        return new GeobFrame(parcel);
      case 16: {
        int index = parcel.readInt();
        return new IndexHolder(index);
      }
      case 17: {
        int count = parcel.readInt();
        ArrayList list = new ArrayList(count);
        for (int index = 0; index != count; index++) {
          list.add(GroupedItems.CREATOR.createFromParcel(parcel));
        }
        // An int marker comes before the optional batch: 0 means no batch follows and yields null,
        // and any other value means a TimedBatch follows.
        if (parcel.readInt() == 0) {
          return new BiddingParams(list, null);
        }
        return new BiddingParams(list, (TimedBatch) TimedBatch.CREATOR.createFromParcel(parcel));
      }
      case 18: {
        String string5 = parcel.readString();
        long value = parcel.readLong();
        return new TimedValue(string5, value);
      }
      case 19:
        return new AdImpressionData2(parcel.readString());
      case 20:
        return new MdtaMetadata(parcel);
      case 21: {
        // A long timestamp comes first, then a count and that many TaggedList entries.
        long timestamp = parcel.readLong();
        int count = parcel.readInt();
        ArrayList list = new ArrayList(count);
        for (int index = 0; index != count; index++) {
          list.add(TaggedList.CREATOR.createFromParcel(parcel));
        }
        return new TimedBatch(timestamp, list);
      }
      case 22:
        return new PlaybackConfig(parcel);
      case 23: {
        int count = parcel.readInt();
        ArrayList list = new ArrayList(count);
        for (int index = 0; index != count; index++) {
          list.add(MediationNetwork2.CREATOR.createFromParcel(parcel));
        }
        // The map's own count follows the list, so two counts are read; for example 2, then two
        // networks, then 1, then one key-value pair.
        int mapSize = parcel.readInt();
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapSize);
        for (int index = 0; index != mapSize; index++) {
          linkedHashMap.put(parcel.readString(), parcel.readString());
        }
        return new MappedList(list, linkedHashMap);
      }
      case 24: {
        long first = parcel.readLong();
        long second = parcel.readLong();
        return new LongPair(first, second);
      }
      case 25: {
        String name = parcel.readString();
        // The name is required; a null name fails here.
        name.getClass();
        // The int is read after the name but passed first to the constructor.
        int value = parcel.readInt();
        return new NamedInt(value, name);
      }
      case 26:
        return new FlagPayload(parcel);
      case 27:
        // Reads nothing from the parcel.
        return new EmptyPayload();
      case 28:
        return new ConfigHolder(parcel);
      default:
        return new FallbackPayload(parcel);
    }
  }

  @Override
  public final Object[] newArray(int size) {
    switch (this.kind) {
      case 0:
        return new SessionParcel[size];
      case 1:
        return new ActionParcel[size];
      case 3:
        return new ItemParcel[size];
      case 4:
        return new TaggedList[size];
      case 5:
        return new RangeList[size];
      case 6:
        return new RangeInfo[size];
      case 7:
        return new ContentParcel[size];
      case 8:
        return new VerificationResource[size];
      case 9:
        return new LocalePayload[size];
      case 10:
        return new TokenPayload[size];
      case 11:
        return new ParcelableFrame[size];
      case 12:
        return new TaggedMap[size];
      case 13:
        return new GroupedItems[size];
      case 14:
        return new ConfigPayload[size];
      case 15:
        return new GeobFrame[size];
      case 16:
        return new IndexHolder[size];
      case 17:
        return new BiddingParams[size];
      case 18:
        return new TimedValue[size];
      case 19:
        return new AdImpressionData2[size];
      case 20:
        return new MdtaMetadata[size];
      case 21:
        return new TimedBatch[size];
      case 22:
        return new PlaybackConfig[size];
      case 23:
        return new MappedList[size];
      case 24:
        return new LongPair[size];
      case 25:
        return new NamedInt[size];
      case 26:
        return new FlagPayload[size];
      case 27:
        return new EmptyPayload[size];
      case 28:
        return new ConfigHolder[size];
      default:
        return new FallbackPayload[size];
    }
  }
}
