/*
 * Handles a result sent to the OCR popup presenter and passes it to the presenter's host as a
 * selected image. Mode 0 writes the received bytes to a fixed-name JPEG in the state's directory
 * and passes on a Uri from the state's provider. Any other mode passes on a null Uri.
 */
package unnamed;

import androidx.core.util.Consumer;

import android.net.Uri;

import java.io.File;

public final class CameraImageCallback implements Consumer {
    public final byte mode;
    public final OcrPopupPresenter presenter;

    public CameraImageCallback(OcrPopupPresenter ocrPopupPresenter, byte b) {
        this.mode = b;
        this.presenter = ocrPopupPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                byte[] bArr = (byte[]) obj;
                OcrPopupPresenter ocrPopupPresenter = this.presenter;
                RealtimeOcrPresenter realtimeOcrPresenter = ocrPopupPresenter.host;
                FileWithOptions fileWithOptions = ocrPopupPresenter.state;
                Uri uri = null;
                // The file name never changes, so each new capture overwrites the previous image.
                File file = new File(fileWithOptions.directory, "translate_camera_image.jpg");
                // If creating the file, writing it or getting the Uri throws, uri stays null, and
                // onImageSelected still runs with true and null.
                try {
                    if (!file.exists()) {
                        if (!file.createNewFile()) {
                            throw new IllegalStateException("Check failed.");
                        }
                    }
                    kotlin.io.FilesKt.writeBytes(file, bArr);
                    uri = fileWithOptions.uriProvider.getUri(file);
                } catch (Exception unused) {
                }
                realtimeOcrPresenter.onImageSelected(true, uri);
                return;
            default:
                this.presenter.host.onImageSelected(true, (Uri) null);
                return;
        }
    }
}
