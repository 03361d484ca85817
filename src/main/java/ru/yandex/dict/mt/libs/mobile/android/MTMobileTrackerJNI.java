/*
 * Static native entry points for the tracker layer, called by proxy classes such as TRect,
 * TMatrix3D, TTracker and TTrackerParams. Each new_ call returns a raw native address as a long,
 * which a proxy keeps in nativePointer and later hands to the matching delete_ call from its
 * release method. Member calls take that address together with the Java proxy, which keeps the
 * proxy reachable while the native call runs.
 */
package ru.yandex.dict.mt.libs.mobile.android;

/**
 * JNI binding of the native tracker. Every new_ handle must be freed once with its matching
 * delete_.
 */
public abstract class MTMobileTrackerJNI {
    public static final native long new_TMatrix3D();

    public static final native void delete_TMatrix3D(long jarg1);

    public static final native long new_TRect();

    public static final native void delete_TRect(long jarg1);

    public static final native long new_TTrackerParams();

    public static final native void delete_TTrackerParams(long jarg1);

    /**
     * The fifteen values are passed by position only, so their Java order and types must match the
     * native Set exactly; nothing checks them by name.
     */
    public static final native void TTrackerParams_Set__SWIG_0(long jarg1, TTrackerParams jarg1_, int jarg2, float jarg3, int jarg4, int jarg5, int jarg6, int jarg7,
            int jarg8, int jarg9, double jarg10, boolean jarg11, boolean jarg12, double jarg13, double jarg14, boolean jarg15);

    /**
     * Native constructor failures come back as JNIException, not as a zero address.
     */
    public static final native long new_TTracker__SWIG_1(long jarg1, TTrackerParams jarg1_) throws JNIException;

    public static final native void delete_TTracker(long jarg1);

    public static final native void TTracker_ActivatePendingAnchor(long jarg1, TTracker jarg1_);

    public static final native long new_TTrackedPoint();

    public static final native void delete_TTrackedPoint(long jarg1);

    public static final native void TTrackedPoint_Id_set(long jarg1, TTrackedPoint jarg1_, int jarg2);

    public static final native int TTrackedPoint_Id_get(long jarg1, TTrackedPoint jarg1_);

    public static final native void TTrackedPoint_Pt_set(long jarg1, TTrackedPoint jarg1_, long jarg2, TPoint jarg2_);

    /**
     * Returns the point's address as a long, not a TPoint, so the caller must wrap it before using
     * it.
     */
    public static final native long TTrackedPoint_Pt_get(long jarg1, TTrackedPoint jarg1_);

    /**
     * These four getters read int constants from the native library at run time, so Java code
     * never hard-codes their values.
     */
    public static final native int KLT_get();

    public static final native int AKAZE_get();

    public static final native int ORB_get();

    public static final native int KLT_FAST_get();
}
