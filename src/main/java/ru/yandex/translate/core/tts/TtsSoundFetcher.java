/*
 * Downloads synthesized speech for one text and language from the TTS web API and returns a file
 * descriptor for it. The text and language are captured from the holder at construction.
 * fetchSound runs the request synchronously and writes the response body to a single cache file,
 * while cancel acts on the request object that fetchSound stores. Any failure yields null.
 */
package ru.yandex.translate.core.tts;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;

import ru.yandex.common.utils.IOUtils;
import ru.yandex.common.utils.Log;
import ru.yandex.translate.api.net.IHttpEngine;
import ru.yandex.translate.api.net.RestApiCall;
import ru.yandex.translate.api.providers.TtsProvider;
import ru.yandex.translate.api.requests.GetTtsRequest;
import ru.yandex.translate.api.services.TtsApi;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.core.tts.models.ITtsHolder;
import ru.yandex.translate.utils.NetworkUtils;

class TtsSoundFetcher {

    private final Context context;
    private final String text;
    private final String language;

    /**
     * Volatile because cancel may run on a different thread than fetchSound; it stays null, and
     * cancel does nothing, until fetchSound creates the call.
     */
    private volatile IHttpEngine<ResponseBody> request;

    TtsSoundFetcher(final Context context, final ITtsHolder holder) {
        this.context = context;
        this.text = holder.getText();
        this.language = holder.getLang();
    }

    public void cancel() {
        if (request != null) {
            request.runInBackground();
        }
    }

    public FileDescriptor fetchSound() {
        final TtsApi api = new TtsProvider().createRetrofit().create(TtsApi.class);

        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        ResponseBody responseBody = null;
        FileDescriptor descriptor = null;

        try {
            final Call<ResponseBody> response = new GetTtsRequest(text, language).createCall(api);
            // A null call means no request is made and null is returned.
            if (response == null) {
                return null;
            }

            request = new RestApiCall<>(response);

            responseBody = request.execute().body();

            // Every fetch reuses this file name, so a new download overwrites the previous sound.
            final File file = new File(context.getCacheDir(), "tts_sound.mp3");
            file.createNewFile();

            fileOutputStream = new FileOutputStream(file);

            inputStream = new BufferedInputStream(responseBody.byteStream());

            // Copies in 4096-byte chunks until read returns -1; a zero-length read writes nothing.
            final byte data[] = new byte[4096];
            int count;

            while ((count = inputStream.read(data)) > -1) {
                fileOutputStream.write(data, 0, count);
            }

            fileOutputStream.flush();

            // The returned descriptor belongs to a new stream opened on the finished file after
            // the writer has flushed.
            descriptor = new FileInputStream(file).getFD();

        } catch (Exception e) {
            // Any failure, including a missing response body, leaves descriptor null; such errors
            // are reported only while the device is online.
            Log.exception(e);
            if (NetworkUtils.isOnline(context)) {
                LoggerHelper.reportError(e);
            }
        } finally {
            // Closes the body and both copy streams on every path; the stream behind the returned
            // descriptor is not among them.
            IOUtils.closeStream(responseBody);
            IOUtils.closeStream(fileOutputStream);
            IOUtils.closeStream(inputStream);
        }

        return descriptor;
    }
}
