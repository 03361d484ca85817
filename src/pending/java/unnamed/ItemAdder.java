/*
 * Flushes a pending run of items into a list of groups. Each invoke copies items into a new object
 * chosen by mode (ItemGroup for 0, ItemSection for 1, ItemBlock for 2, ItemRun otherwise), appends
 * it to groups and clears items.
 */
package unnamed;
import kotlin.jvm.internal.Ref;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.List;

public final class ItemAdder implements Function0 {
    public final byte mode;
    public final ArrayList groups;
    public final ArrayList items;
    public final Ref.ObjectRef firstRef;
    public final Ref.ObjectRef secondRef;

    public ItemAdder(ArrayList arrayList, ArrayList arrayList2, Ref.ObjectRef objectRef, Ref.ObjectRef objectRef2, byte mode) {
        this.mode = mode;
        this.groups = arrayList;
        this.items = arrayList2;
        this.firstRef = objectRef;
        this.secondRef = objectRef2;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // items is copied before clear so that the group keeps its entries; the two refs'
                // lists are read at call time and passed uncopied. Example: items [a, b] adds a
                // group of [a, b] and leaves items empty; empty items still add an empty group.
                this.groups.add(new ItemGroup(new ArrayList(this.items), (List) this.firstRef.element, (List) this.secondRef.element));
                this.items.clear();
                return Unit.INSTANCE;
            case 1:
                this.groups.add(new ItemSection(new ArrayList(this.items), (List) this.firstRef.element, (List) this.secondRef.element));
                this.items.clear();
                return Unit.INSTANCE;
            case 2:
                this.groups.add(new ItemBlock(new ArrayList(this.items), (List) this.firstRef.element, (List) this.secondRef.element));
                this.items.clear();
                return Unit.INSTANCE;
            default:
                this.groups.add(new ItemRun(new ArrayList(this.items), (List) this.firstRef.element, (List) this.secondRef.element));
                this.items.clear();
                return Unit.INSTANCE;
        }
    }
}
