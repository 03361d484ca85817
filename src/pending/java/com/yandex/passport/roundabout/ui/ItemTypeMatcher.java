/*
 * Predicate that ChunkedAdapter uses to sort items into chunk kinds; each shared instance tests an
 * item with instanceof against one item class, chosen by its type byte.
 */
package com.yandex.passport.roundabout.ui;

import com.yandex.passport.roundabout.ui.items.DividerItem;
import com.yandex.passport.roundabout.ui.items.FooterItem;
import com.yandex.passport.roundabout.ui.items.HeaderItem;
import com.yandex.passport.roundabout.ui.items.RoundaboutItemState;
import com.yandex.passport.roundabout.ui.items.SpacerItem;

import kotlin.jvm.functions.Function1;

public final class ItemTypeMatcher implements Function1 {
    /**
     * Type byte to class: 0 HeaderItem, 1 RoundaboutItemState, 2 FooterItem, 3 DividerItem; any
     * other value means SpacerItem, since the switch falls to its default.
     */
    public static final ItemTypeMatcher headerMatcher = new ItemTypeMatcher((byte) 0);
    public static final ItemTypeMatcher subtitleMatcher = new ItemTypeMatcher((byte) 1);
    public static final ItemTypeMatcher footerMatcher = new ItemTypeMatcher((byte) 2);
    public static final ItemTypeMatcher dividerMatcher = new ItemTypeMatcher((byte) 3);
    public static final ItemTypeMatcher spacerMatcher = new ItemTypeMatcher((byte) 4);
    public final byte type;
    public ItemTypeMatcher(byte b) {
        this.type = b;
    }
    /**
     * The boolean is autoboxed to Boolean because Function1 returns Object; a null item fails
     * every instanceof test and yields false.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Object obj2 = obj;
        switch (i) {
            case 0:
                return ((Boolean) Boolean.valueOf(obj2 instanceof HeaderItem)).booleanValue();
            case 1:
                return ((Boolean) Boolean.valueOf(obj2 instanceof RoundaboutItemState)).booleanValue();
            case 2:
                return ((Boolean) Boolean.valueOf(obj2 instanceof FooterItem)).booleanValue();
            case 3:
                return ((Boolean) Boolean.valueOf(obj2 instanceof DividerItem)).booleanValue();
            default:
                return ((Boolean) Boolean.valueOf(obj2 instanceof SpacerItem)).booleanValue();
        }
    }
}
