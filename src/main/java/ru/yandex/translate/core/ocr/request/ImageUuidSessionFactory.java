/*
 * Lazily created singleton that keeps one random UUID string as the OCR session id and replaces it
 * only on request.
 */
package ru.yandex.translate.core.ocr.request;

import java.util.UUID;

public class ImageUuidSessionFactory {

    private static ImageUuidSessionFactory instance = null;
    private String sessionUuid;
    private ImageUuidSessionFactory() {

    }

    public static synchronized ImageUuidSessionFactory getInstance() {
        if (instance == null) {
            instance = new ImageUuidSessionFactory();
        }

        return instance;
    }

    public String getSessionUuid(boolean generateNewSessionUuid) {

        // Passing true always produces a fresh UUID. Passing false reuses the stored one, creating
        // it on the first call.
        if (sessionUuid == null || generateNewSessionUuid) {
            sessionUuid = UUID.randomUUID().toString();
        }

        return sessionUuid;
    }

}
