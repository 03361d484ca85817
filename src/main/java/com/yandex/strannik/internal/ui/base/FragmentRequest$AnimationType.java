package com.yandex.strannik.internal.ui.base;

/**
 * How a fragment of the back stack enters and leaves. The types are numbered from 1, in the
 * order of values(); 0 stands for no type (an entry's pop animation before anything is pushed
 * over it).
 */
public final class FragmentRequest$AnimationType {
    public static final int SLIDE = 1;
    public static final int DIALOG = 2;
    public static final int NONE = 3;

    private FragmentRequest$AnimationType() {
    }

    /**
     * A parcel stores a type as its index here.
     */
    public static int[] values() {
        return new int[]{SLIDE, DIALOG, NONE};
    }
}
