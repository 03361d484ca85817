/*
 * Downloads one file over a streamed HTTP request into a local directory, optionally continuing a
 * partial file, and checks it against an expected MD5. execute builds the request through
 * buildRequest, runs it, and passes the response to download, which writes the body, reports
 * progress per chunk and verifies the checksum. Each failing stage reports an analytics event
 * before rethrowing.
 */
package unnamed;

import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.webkit.URLUtil;

import ru.yandex.common.utils.IOUtils;
import ru.yandex.translate.core.Progressable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileDownloadTask extends NetworkTask {

    public final File file;
    public final boolean resume;
    public final Progressable listener;
    public final String expectedChecksum;
    public final OfflineAnalytics analytics;

    public FileDownloadTask(RepositoryHolder repositoryHolder, String url, String expectedChecksum, String filePath, boolean resume, OfflineAnalytics analytics, Progressable listener) {
        super(url, 10000, repositoryHolder);
        this.analytics = analytics;
        // The name comes only from the URL, so the target is filePath plus that guessed name;
        // buildRequest and download both use this field.
        this.file = new File(filePath, URLUtil.guessFileName(url, null, null));
        this.expectedChecksum = expectedChecksum;
        this.resume = resume;
        this.listener = listener;
    }

    @Override
    public final HttpCall buildRequest() {
        HttpCall request = super.buildRequest();
        request.isStreamed = true;
        request.setFollowRedirects = true;
        // Continue from the bytes already on disk
        if (resume && file.exists()) {
            // For a partial file of 1500 bytes the header becomes "bytes=1500-", requesting
            // everything after the bytes already saved.
            String range = Encoder.formatPlaceholders("bytes={0}-", file.length());
            request.setHeader("Range", range);
        }
        return request;
    }

    @Override
    public final Object execute() throws ServerException {
        HttpCall httpCall = buildRequest();
        HttpResponse2 response;
        try {
            try {
                response = httpCall.execute();
            } catch (Exception e) {
                // Transport failures are wrapped without a response, so the handler below records
                // no status code for them.
                throw new ServerException(e, null);
            }
            httpCall.checkResponse(response);
        } catch (ServerException e) {
            // The status code is attached only when the exception carries a response.
            ArrayMap eventParams = null;
            HttpResponse2 errorResponse = e.response;
            if (errorResponse != null) {
                eventParams = new ArrayMap(1);
                eventParams.put("code", errorResponse.statusCode);
            }
            AnalyticsReporter.report(analytics.tracker, "offline_response_error", "offline", "NETWORK", false, eventParams, url, null, 72);
            throw e;
        }
        try {
            return download(response);
        } catch (Exception e) {
            // Failures while writing or verifying are wrapped with the response attached.
            throw new ServerException(e, response);
        }
    }

    @Override
    public final File download(HttpResponse2 response) throws IOException, InterruptedException {
        String url = this.url;
        File dir = file.getParentFile();
        InputStream input = null;
        OutputStream output = null;
        try {
            // Throws NullPointerException when the file has no parent directory.
            dir.getClass();
            boolean existed = dir.exists();
            boolean made = dir.mkdirs();
            // mkdirs returns false for a directory that already exists, so this fails only when
            // the directory neither existed before nor was created.
            if (!existed && !made) {
                AnalyticsReporter.report(analytics.tracker, "offline_create_dir_error", "offline", "LOCAL", false, null, null, null, 120);
                throw new IllegalStateException("Failed to create directory for file");
            }
            byte[] buffer = new byte[32768];
            input = new BufferedInputStream(((HttpResponse2) response).stream);
            // Appends when resuming, matching the Range header; otherwise any existing file is
            // truncated.
            output = new FileOutputStream(file, resume);
            int count;
            // Each read returns at most 32768 bytes, or -1 at the end of the stream.
            while ((count = input.read(buffer)) != -1) {
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException();
                }
                output.write(buffer, 0, count);
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException();
                }
                // Passes this chunk's size, not a running total.
                listener.reportProgress(count);
            }
            // The MD5 covers the whole file on disk, including bytes kept from an earlier partial
            // download.
            if (!TextUtils.equals(expectedChecksum, IOUtils.fileMd5(file))) {
                AnalyticsReporter.report(analytics.tracker, "offline_checksum_error", "offline", "NETWORK", false, null, url, null, 88);
                throw new ChecksumMismatchException();
            }
            return file;
        } catch (Exception e) {
            // An interrupted download deletes the partial file and sends no event; other failures
            // are reported and leave the file on disk.
            if (e instanceof InterruptedException) {
                IOUtils.deleteFile(file);
            } else {
                AnalyticsReporter.report(analytics.tracker, "offline_download_error", "offline", "NETWORK", false, null, url, e, 24);
            }
            throw e;
        } finally {
            // Both streams are closed on every outcome, success or failure.
            IOUtils.closeStream(input);
            IOUtils.closeStream(output);
        }
    }
}
