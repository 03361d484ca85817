/*
 * Streams a file from a URL into a directory, optionally resuming a partial download, checks the
 * whole file's MD5 and returns the saved File. When resuming, createRequest asks for bytes from
 * the current file length, and saveResponse opens the file in append mode so the new bytes land
 * after the old ones. Each chunk is reported to the Progressable, and the thread's interrupt flag
 * is checked around every write.
 */
package ru.yandex.translate.core;

import android.text.TextUtils;
import android.webkit.URLUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import ru.yandex.common.utils.IOUtils;
import ru.yandex.mt.network.NetworkRequest;
import ru.yandex.mt.network.NetworkResponse;
import ru.yandex.mt.network.NetworkTaskCallable;

class NetworkManager$FileTaskCallable extends NetworkTaskCallable {
        private final File targetFile;
        private final String md5;
        private final Progressable progress;
        private final boolean append;

        public NetworkManager$FileTaskCallable(String url, String md5, String path, boolean resume, Progressable progress) {
            super(url, 10000);
            // The file name is derived from the URL alone, with no content-disposition or MIME
            // type to go on.
            targetFile = new File(path, URLUtil.guessFileName(url, null, null));
            this.md5 = md5;
            append = resume;
            this.progress = progress;
        }

        @Override
        protected NetworkRequest createRequest() {
            NetworkRequest request = super.createRequest();
            request.setReadBytes(true);
            request.setFollowRedirects(true);
            // Continue a partial download from the end of the existing file
            if (append && targetFile.exists()) {
                request.setRangeStart(targetFile.length());
            }
            return request;
        }

        @Override
        protected Object parseResponse(NetworkResponse response) throws Exception {
            return saveResponse(response);
        }

        protected File saveResponse(NetworkResponse response) throws Exception {
            File target = targetFile;
            OutputStream out = null;
            InputStream in = null;
            try {
                File path = target.getParentFile();
                // Creates the target directory if needed; the return value is ignored because
                // mkdirs also returns false when the directory already exists.
                path.mkdirs();
                byte data[] = new byte[8192];
                in = new BufferedInputStream(response.stream());
                // With append false the file is truncated and written from the first byte; with
                // append true and no existing file no range was requested and a new file is
                // created, so both start from zero.
                out = new FileOutputStream(target, append);
                int count;
                while ((count = in.read(data)) != -1) {
                    checkInterrupted();
                    out.write(data, 0, count);
                    checkInterrupted();
                    // Reports the size of this chunk, at most 8192 bytes, not the running total.
                    progress.reportProgress(count);
                }
                // The hash covers the whole file, including bytes kept from an earlier partial
                // download; TextUtils.equals treats two nulls as equal, and a mismatch throws but
                // leaves the file in place.
                if (!TextUtils.equals(md5, IOUtils.fileMd5(target))) {
                    throw new Exception("FileTaskCallable: invalid MD5!");
                }
                return target;
            } catch (Exception ex) {
                // Only an interrupt deletes the file; other failures keep it, so a later call with
                // resume set continues from its length.
                if (ex instanceof InterruptedException) {
                    IOUtils.deleteFile(target);
                }
                throw ex;
            } finally {
                // Both streams are closed on every path, including when the MD5 check throws.
                IOUtils.closeStream(in);
                IOUtils.closeStream(out);
            }
        }

        /**
         * isInterrupted reads the flag without clearing it, and turning it into
         * InterruptedException makes the catch in saveResponse delete the partial file.
         */
        protected static void checkInterrupted() throws InterruptedException {
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedException();
            }
        }
    }
