/*
 * Builds the Retrofit OCR call for a photo: the image goes up as a multipart JPEG part named file,
 * along with language, rotation and a detection flag. When the config offers no OCR languages or
 * no host, no call is built and null is returned, which the caller turns into an error.
 */
package ru.yandex.translate.api.requests;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

import ru.yandex.mt.ocr.JsonYandexOcrRecognition;
import ru.yandex.translate.api.SrvType;
import ru.yandex.translate.api.services.TranslateApi;
import ru.yandex.translate.core.ocr.request.YaPhotoRequest;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;

public class PhotoRecognizeRequest implements IRequest<TranslateApi, JsonYandexOcrRecognition> {

    private final YaPhotoRequest photoRequest;

    public PhotoRecognizeRequest(final YaPhotoRequest photoRequest) {
        this.photoRequest = photoRequest;
    }

    /**
     * A null or empty OCR language list yields null even when a host is configured.
     */
    private String resolveOcrHost() {

        final TranslateConfig config = ConfigRepository.getInstance().getConfig();
        final List<String> langs = config.getOcrLangs();
        if (langs == null || langs.size() == 0)
            return null;

        return config.getOcrHost();
    }

    @Override
    public Call<JsonYandexOcrRecognition> buildCall(final TranslateApi api) {

        Call<JsonYandexOcrRecognition> call = null;

        final String ocrHost = resolveOcrHost();
        if (ocrHost != null) {
            final String hostType = SrvType.getHostType(0);
            final MultipartBody.Part file = MultipartBody.Part.createFormData("file", "picture.jpg",
                    RequestBody.create(MediaType.a("image/jpeg"), photoRequest.getImageData()));
            // Detection is requested only when no language is selected and detection is enabled:
            // that pair gives "auto", and every other combination gives null.
            final String detectLang = photoRequest.isLangSelected() || !photoRequest.isDetectEnabled() ? null : "auto";
            call = api.recognize(hostType, photoRequest.getLang(), photoRequest.getRotation(), file, detectLang, "true");
        }

        return call;
    }
}
