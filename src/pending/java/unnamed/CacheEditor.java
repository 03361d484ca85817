/*
 * Writes one span of cached content to a new file in a DiskCache. open checks under the cache lock
 * that the range is still free, picks a file, and opens a buffered stream; commit flushes and
 * closes the stream and registers the file as a span. open must come before commit, since the
 * stream and file fields carry the state between them; commit does nothing if no stream is open.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

public final class CacheEditor {
    public final CacheStore cache;
    public ReusableBufferedStream stream;
    public ReusableBufferedStream reusableStream;
    public File file;
    public DataSpec dataSpec;
    public long startOffset;
    public long bytesWritten;
    public long bytesLimit;

    public CacheEditor(DiskCache cache) {
        if (cache == null) {
            throw null;
        }
        this.cache = cache;
    }

    public final void commit() throws IOException {
        OutputStream outputStream = stream;
        if (outputStream == null) {
            return;
        }
        try {
            outputStream.flush();
        } catch (Throwable e) {
            IoUtil.closeQuietly(stream);
            stream = null;
            File file = this.file;
            this.file = null;
            file.delete();
            throw e;
        }

        // Close stream
        IoUtil.closeQuietly(stream);
        stream = null;
        File tempFile = file;
        file = null;
        long written = bytesWritten;

        DiskCache diskCache = (DiskCache) cache;
        synchronized (diskCache) {
            // A file removed meanwhile is ignored, and an empty file is deleted rather than
            // indexed.
            if (!tempFile.exists()) {
                return;
            }
            if (written == 0) {
                tempFile.delete();
                return;
            }
            CacheSpan span = CacheSpan.fromFile(tempFile, written, -9223372036854775807L, diskCache.index);
            if (span == null) {
                throw null;
            }
            ContentCache filesResult = (ContentCache) ((HashMap) diskCache.index.contents).get(span.key);
            if (filesResult == null) {
                throw null;
            }
            // The span's range must still be free and, when the content length is known, lie
            // inside it: content length 1000 with position 900 and span length 200 ends at 1100
            // and throws.
            if (!filesResult.isHole(span.position, span.length)) {
                throw new IllegalStateException();
            }
            long contentLength = CacheUtil.getContentLength(filesResult.evictor);
            if (contentLength != -1 && span.position + span.length > contentLength) {
                throw new IllegalStateException();
            }
            // An index updater, if present, records the length, last-touch time and file name; its
            // IOException is rethrown as CacheException2.
            if (diskCache.indexUpdater != null) {
                String parentName = tempFile.getName();
                try {
                    diskCache.indexUpdater.updateIndex(span.length, span.lastTouchTimestamp, parentName);
                } catch (IOException e) {
                    throw new CacheException2(e);
                }
            }
            diskCache.onSpanCommitted(span);
            try {
                diskCache.index.saveIndex();
            } catch (Throwable e) {
                throw new CacheException2(e);
            }
            // After the span is added and the index saved, notifyAll wakes threads waiting on the
            // cache's monitor.
            diskCache.notifyAll();
        }
    }

    public final void open(DataSpec dataSpec) throws FileNotFoundException, CacheException2 {
        // Request length -1 stays -1; otherwise it is the remainder past startOffset, capped by
        // bytesLimit: length 100, offset 30 and limit 50 give 50.
        long targetLimit = (dataSpec.length == -1) ? -1 : Math.min(dataSpec.length - startOffset, bytesLimit);

        CacheStore cache = this.cache;
        String key = dataSpec.key;
        long position = dataSpec.position + startOffset;

        File tempFile;
        DiskCache diskCache = (DiskCache) cache;
        synchronized (diskCache) {
            diskCache.checkInitialized();
            ContentCache filesResult = (ContentCache) ((HashMap) diskCache.index.contents).get(key);
            if (filesResult == null) {
                throw null;
            }
            // The range must still be a hole in the content entry, or open throws
            // IllegalStateException.
            if (!filesResult.isHole(position, targetLimit)) {
                throw new IllegalStateException();
            }

            if (!diskCache.cacheDir.exists()) {
                DiskCache.ensureDirectory(diskCache.cacheDir);
                diskCache.initialize();
            }
            CacheEvictor evictor = diskCache.evictor;
            // A known length is reported to the evictor before the file is created.
            if (targetLimit != -1) {
                evictor.onStartFile(diskCache, targetLimit);
            } else if (evictor == null) {
                throw null;
            }
            // Files are spread over ten subdirectories picked at random, and named by cache id,
            // position and current time with a .v3.exo suffix.
            File cacheDir = new File(diskCache.cacheDir, Integer.toString(diskCache.random.nextInt(10)));
            if (!cacheDir.exists()) {
                DiskCache.ensureDirectory(cacheDir);
            }
            long currentTimeMillis = System.currentTimeMillis();
            tempFile = new File(cacheDir, filesResult.cacheId + "." + position + "." + currentTimeMillis + ".v3.exo");
        }

        file = tempFile;
        FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
        // The 20480-byte buffered stream is built once and then retargeted to each new file.
        if (reusableStream == null) {
            reusableStream = new ReusableBufferedStream(fileOutputStream, 20480, (byte) 1);
        } else {
            reusableStream.setOutputStream(fileOutputStream);
        }
        stream = reusableStream;
        bytesWritten = 0;
    }

}
