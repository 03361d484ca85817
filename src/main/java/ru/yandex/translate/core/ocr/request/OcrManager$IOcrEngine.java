/*
 * Adds a getter for an integer rotation to the OCR manager contract.
 */
package ru.yandex.translate.core.ocr.request;

interface OcrManager$IOcrEngine extends IOcrManager{
    int getRotation();
}
