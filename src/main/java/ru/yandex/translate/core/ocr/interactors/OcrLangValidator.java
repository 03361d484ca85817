package ru.yandex.translate.core.ocr.interactors;

public interface OcrLangValidator {

    boolean validate(String lang, boolean explicitOffline);

}
