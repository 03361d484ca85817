package com.yandex.suggest.image;

/**
 * Reports that a suggest image could not be loaded.
 */
public class ImageLoadingException extends Exception {

    public ImageLoadingException() {
        super();
    }

    public ImageLoadingException(Throwable cause) {
        super(cause);
    }
}
