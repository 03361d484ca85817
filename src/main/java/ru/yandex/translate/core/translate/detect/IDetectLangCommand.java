package ru.yandex.translate.core.translate.detect;

import ru.yandex.common.json.JsonYandexDetectLang;
import ru.yandex.common.models.ILang;
import ru.yandex.translate.core.offline.downloader.OfflinePackageNotInstalledException;
import ru.yandex.translate.core.translate.models.TrHolder;

/**
 * detectLang can throw InterruptedException without any thread interrupt: DetectLangCommand throws
 * it when the holder already has a result.
 */
public interface IDetectLangCommand {

    /**
     * Определяет язык текста запроса
     *
     * @param holder Запрос на перевод с параметрами
     * @return Результат определения языка или null
     */
    JsonYandexDetectLang detectLang(TrHolder holder) throws OfflinePackageNotInstalledException, InterruptedException;

    /**
     * Отменяет запрос.
     */
    void cancel();

    /**
     * Определяет необходимость вызова команды
     *
     * @param langMatrix текущий язык
     * @param isFormToTo признак направления перевода
     * @return необходимость выполнения
     */
    boolean canDetect(ILang langMatrix, boolean isFormToTo);
}
