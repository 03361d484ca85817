/*
 * Wraps one native result of four kinds behind TOperationResult. The constructor gives the
 * superclass an upcast base handle but keeps the derived handle for deletion, since each kind must
 * be freed by its own delete call. For example, type 3 upcasts through TTranslateResult_SWIGUpcast
 * and is freed in release's default branch by delete_TTranslateResult.
 */
package ru.yandex.dict.mt.libs.mobile.android;

public final class TDictResult extends TOperationResult {
    public transient long nativePointer;
    // 0: dictionary, 1: language detection, 2: OCR, 3: translation
    public final byte resultType;

    public TDictResult(byte result, long resultPointer) {
        super(result == 1
                ? MTMobileTranslateJNI.TLangDetectResult_SWIGUpcast(resultPointer)
                : result == 2
                ? MTMobileOCRJNI.TOcrMobileResult_SWIGUpcast(resultPointer)
                : result == 3
                ? MTMobileTranslateJNI.TTranslateResult_SWIGUpcast(resultPointer)
                : MTMobileTranslateJNI.TDictResult_SWIGUpcast(resultPointer));
        // resultType is what picks the delete call later.
        resultType = result;
        nativePointer = resultPointer;
    }

    /**
     * Synchronized so that release and finalize cannot both delete; owned is cleared before the
     * delete, and a second call finds nativePointer 0 and only reaches super.release.
     */
    @Override
    public synchronized void release() {
        switch (resultType) {
            case 0:
                if (nativePointer != 0) {
                    // A result that does not own its native object just drops the handle.
                    if (owned) {
                        owned = false;
                        MTMobileTranslateJNI.delete_TDictResult(nativePointer);
                    }
                    nativePointer = 0;
                }
                break;
            case 1:
                if (nativePointer != 0) {
                    if (owned) {
                        owned = false;
                        MTMobileTranslateJNI.delete_TLangDetectResult(nativePointer);
                    }
                    nativePointer = 0;
                }
                break;
            case 2:
                if (nativePointer != 0) {
                    if (owned) {
                        owned = false;
                        MTMobileOCRJNI.delete_TOcrMobileResult(nativePointer);
                    }
                    nativePointer = 0;
                }
                break;
            // Reached for type 3.
            default:
                if (nativePointer != 0) {
                    if (owned) {
                        owned = false;
                        MTMobileTranslateJNI.delete_TTranslateResult(nativePointer);
                    }
                    nativePointer = 0;
                }
        }
        // Runs on every call, after the derived handle is handled.
        super.release();
    }

    @Override
    public void finalize() {
        // All branches call release, so finalization frees the same native object an explicit
        // release would.
        switch (resultType) {
            case 0:
                release();
                return;
            case 1:
                release();
                return;
            case 2:
                release();
                return;
            default:
                release();
        }
    }
}
