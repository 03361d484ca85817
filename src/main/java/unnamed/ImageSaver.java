/*
 * Saves a byte array as a picture in the shared Pictures collection, and the mode byte given at
 * construction picks how. Mode 0 inserts a MediaStore row with a display name, JPEG MIME type and
 * the Pictures relative path, then writes the bytes to the returned URI. Any other mode writes a
 * file straight into the public Pictures directory and broadcasts a media-scan intent so the
 * picture is indexed. The context supplies both the content resolver and the broadcast.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageSaver {
   public final Context context;
   /**
    * Only 0 selects the MediaStore route; every other value falls through to the file-path branch.
    */
   public final byte mode;

   public ImageSaver(Context context, byte mode) {
      super();
      this.mode = mode;
      this.context = context;
   }

   /**
    * Failures to open or write a stream propagate as IOException, but a missing resolver or a
    * refused insert is only warned about and the method returns without saving.
    */
   public final void saveImage(String filename, byte[] content) throws IOException {
      switch(this.mode) {
         case 0: {
            ContentResolver contentResolver = this.context.getContentResolver();
            if (contentResolver != null) {
               ContentValues contentValues = new ContentValues();
               contentValues.put("_display_name", filename);
               contentValues.put("mime_type", "image/jpeg");
               contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
               Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
               // A null URI means the provider did not create the row; that case is logged rather
               // than thrown.
               if (uri != null) {
                  OutputStream outputStream = contentResolver.openOutputStream(uri);
                  if (outputStream == null) {
                     throw new IOException("Uri " + uri + " can not be opened by content resolver.");
                  }

                  // On a write failure the stream is closed with the original exception kept as
                  // primary and then rethrown, so the plain close below runs only after a
                  // successful write.
                  try {
                     outputStream.write(content);
                  } catch (Throwable e) {
                     try {
                        throw e;
                     } finally {
                        kotlin.io.CloseableKt.closeFinally(outputStream, e);
                     }
                  }
                  outputStream.close();
               } else {
                  ErrorReporter.warn("Failed to create uri for ".concat(filename));
               }
            } else {
               ErrorReporter.warn("Failed to retrieve content resolver.");
            }
            return;
         }
         default: {
            File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!picturesDir.exists()) {
               picturesDir.mkdir();
            }

            // If a file with this name already exists, createNewFile leaves it, and the
            // FileOutputStream below truncates and overwrites its contents.
            File file = new File(picturesDir, filename);
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
               fileOutputStream.write(content);
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  kotlin.io.CloseableKt.closeFinally(fileOutputStream, e);
               }
            }
            fileOutputStream.close();

            // Lets the media scanner pick up the new picture.
            Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            // The file URI tells the scanner the single path to index.
            scanIntent.setData(Uri.fromFile(file));
            this.context.sendBroadcast(scanIntent);
            return;
         }
      }
   }
}
