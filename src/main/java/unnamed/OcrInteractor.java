package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Saves and shares the photo OCR screen's image. state holds the save status (null until a save
 * starts, SaveStatus.PENDING while one runs); saves run in owner's lifecycle scope. What a share
 * to another app reports is left to the screen's implementation.
 */
public abstract class OcrInteractor {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
    public final LifecycleOwner owner;
    /**
     * The share in progress (an OcrShareState), set when the share chooser opens; the chosen app is
     * reported with it (CallableReferenceAdapter kind 7, the reference to
     * handleShareReceiverPackageName).
     */
    public Object shareState;

    public OcrInteractor(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * The name the saved image is stored under: the kind of image ("source" or "translation") and
     * the time of the save, so saves don't overwrite each other.
     */
    public static String formatName(String type) {
        return "ocr_" + type + "_" + System.currentTimeMillis();
    }

    /** The app the user shared the image to, as the system chooser reported it. */
    public abstract void handleShareReceiverPackageName(String packageName);
}
