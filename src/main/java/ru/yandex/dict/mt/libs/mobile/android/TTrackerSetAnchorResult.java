/*
 * Anchor-setting result that keeps the derived native address itself and gives the superclass the
 * base address from TTrackerSetAnchorResult_SWIGUpcast.
 */
package ru.yandex.dict.mt.libs.mobile.android;

public final class TTrackerSetAnchorResult extends TOperationResult {
    public transient long nativePointer;

    public TTrackerSetAnchorResult(long cPtr) {
        super(MTMobileJNI.TTrackerSetAnchorResult_SWIGUpcast(cPtr));
        nativePointer = cPtr;
    }

    /**
     * The derived handle is freed first, then the base state is zeroed.
     */
    @Override
    public synchronized void release() {
        if (nativePointer != 0) {
            if (owned) {
                owned = false;
                MTMobileJNI.delete_TTrackerSetAnchorResult(nativePointer);
            }
            nativePointer = 0;
        }
        // The derived delete has already cleared owned, so the base release only zeroes its
        // address and frees nothing twice.
        super.release();
    }
}
