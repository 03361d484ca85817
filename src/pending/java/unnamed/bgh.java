/*
 * Immutable parcelable record of longs, booleans, ints and a list of sdh entries, read and written
 * in one fixed field order. The Parcel constructor must mirror writeToParcel exactly. Booleans
 * travel as single bytes, and the list is written as a count followed by each entry's int and two
 * longs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class bgh extends e7h {
    public static final Parcelable.Creator<bgh> CREATOR = new TypedParcelCreator((byte) 22);

    public final long a;
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final long f;
    public final long g;
    public final List h;
    public final boolean i;
    public final long j;
    public final int k;
    public final int l;
    public final int m;

    public bgh(long a, boolean b, boolean c, boolean d, boolean e, long f, long g, List list, boolean i, long j, int k, int l, int m) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        // Wrapped in an unmodifiable view; later changes to the caller's list still show through
        // it.
        this.h = Collections.unmodifiableList(list);
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }

    public bgh(Parcel parcel) {
        this.a = parcel.readLong();
        // Only a byte equal to 1 reads as true; 0 or any other value reads as false.
        this.b = parcel.readByte() == 1;
        this.c = parcel.readByte() == 1;
        this.d = parcel.readByte() == 1;
        this.e = parcel.readByte() == 1;
        this.f = parcel.readLong();
        this.g = parcel.readLong();
        // The count comes before the entries; a count of 0 yields an empty list.
        int count = parcel.readInt();
        ArrayList arrayList = new ArrayList(count);
        for (int index = 0; index < count; index++) {
            // The wire order is int, long, long, but the sdh constructor takes the two longs first
            // and the int last.
            int intValue = parcel.readInt();
            long firstLong = parcel.readLong();
            long secondLong = parcel.readLong();
            arrayList.add(new sdh(firstLong, secondLong, intValue));
        }
        this.h = Collections.unmodifiableList(arrayList);
        // Fields after the list are read in the order writeToParcel writes them; reordering either
        // side shifts every later read.
        this.i = parcel.readByte() == 1;
        this.j = parcel.readLong();
        this.k = parcel.readInt();
        this.l = parcel.readInt();
        this.m = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.a);
        parcel.writeByte((byte)(this.b ? 1 : 0));
        parcel.writeByte((byte)(this.c ? 1 : 0));
        parcel.writeByte((byte)(this.d ? 1 : 0));
        parcel.writeByte((byte)(this.e ? 1 : 0));
        parcel.writeLong(this.f);
        parcel.writeLong(this.g);
        List list = this.h;
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            // Each entry writes a, b and c, matching the int, long, long read order in the Parcel
            // constructor.
            sdh component = (sdh) list.get(index);
            parcel.writeInt(component.a);
            parcel.writeLong(component.b);
            parcel.writeLong(component.c);
        }
        parcel.writeByte((byte)(this.i ? 1 : 0));
        parcel.writeLong(this.j);
        parcel.writeInt(this.k);
        parcel.writeInt(this.l);
        parcel.writeInt(this.m);
    }
}
