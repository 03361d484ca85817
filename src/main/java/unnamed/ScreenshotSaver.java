/*
 * Listens on an ImageReader and saves non-blank screen frames as PNG files. For each available
 * frame it takes the latest image and copies the first plane into a bitmap whose width includes
 * the row padding. It then compares that bitmap with a freshly created, fully transparent bitmap
 * of the same size. Only a frame that differs is written at full quality to a fixed file name
 * under outputDir, overwriting the previous file. The callback then receives that path and a null
 * error. The image goes to closeFinally on both the success and the failure path, and any
 * throwable is rethrown as is.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;

import java.io.FileOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import unnamed.screenshot.FlowSource;
import unnamed.screenshot.WrappedCall;

// Saves the latest screen image as a PNG when it is not blank and reports its path to the callback.
public final class ScreenshotSaver implements ImageReader.OnImageAvailableListener {
	public final ScreenshotConfig config;
	public final String outputDir;
	public final FlowSource callback;

	public ScreenshotSaver(ScreenshotConfig config, String outputDir, FlowSource callback) {
		this.config = config;
		this.outputDir = outputDir;
		this.callback = callback;
	}

	@Override
	public final void onImageAvailable(ImageReader reader) {
		try {
			final ScreenshotConfig config = this.config;
			final int screenshotWidth = config.width;
			final String outputDir = this.outputDir;
			final FlowSource callback = this.callback;
			// acquireLatestImage drops older queued frames, so only the newest one is considered;
			// null means no frame was ready.
			final Image image = reader.acquireLatestImage();
			if (image != null) {
				try {
					final Image.Plane[] planes = image.getPlanes();
					final ByteBuffer buffer = planes[0].getBuffer();
					final int pixelStride = planes[0].getPixelStride();
					// Row stride can exceed width times pixel stride. For example, width 1080,
					// pixel stride 4 and row stride 4352 give 32 bytes of padding. That is 8 extra
					// pixels, so rowWidth becomes 1088.
					final int rowPadding =
						planes[0].getRowStride() - pixelStride * screenshotWidth;
					final int rowWidth =
						(rowPadding / pixelStride) + screenshotWidth;
					final int screenshotHeight = config.height;
					final Bitmap screenshotBitmap =
						(Bitmap.createBitmap(rowWidth, screenshotHeight, Bitmap.Config.ARGB_8888));
					// Rewinding makes the copy start at the buffer's first byte, whatever position
					// earlier reads left behind.
					screenshotBitmap.copyPixelsFromBuffer(((Buffer) buffer).rewind());
					final Bitmap croppedBitmap = Bitmap.createBitmap(screenshotWidth
							+ (rowPadding / pixelStride),
						screenshotHeight, Bitmap.Config.ARGB_8888);
					if (!croppedBitmap.sameAs(screenshotBitmap)) {
						// The stream is closed before the path is reported, so the file is fully
						// written by the time the callback sees it.
						try (final FileOutputStream out = new FileOutputStream(outputDir.concat("/screen_translation.png"))) {
							screenshotBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
						}
						((WrappedCall) callback).setPath(outputDir.concat("/screen_translation.png"));
						((WrappedCall) callback).setError(null);
					}
				} catch (Throwable e) {
					try {
						throw e;
					} finally {
						// The image is closed with the original throwable before that throwable
						// propagates.
						ClipUtils.closeFinally(image, e);
					}
				}
			}
			ClipUtils.closeFinally(image, null);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
