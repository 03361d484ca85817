/*
 * Declares getting, setting and resetting the current OCR language pair, plus checks of each
 * language's availability and selection.
 */
package ru.yandex.mt.translate.ocr;

import ru.yandex.common.models.Lang;
import ru.yandex.common.models.LangPair;

public interface OcrLangController {

    LangPair getLangPair();

    void setLangPair(LangPair langPair);

    boolean isLangAvailable(Lang lang);

    boolean isLangSelected(Lang lang);

    void reset();

}
