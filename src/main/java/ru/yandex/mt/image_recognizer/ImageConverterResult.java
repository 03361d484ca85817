/*
 * Pairs encoded image bytes with the scale factor applied when producing them.
 */
package ru.yandex.mt.image_recognizer;

public class ImageConverterResult {
    public final byte[] data;
    public final float scale;

    public ImageConverterResult(byte[] data, float scale){
        this.data = data;
        this.scale = scale;
    }
}
