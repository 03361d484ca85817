package ru.yandex.speechkit;

import java.io.Serializable;

/**
 * A model for recognition on the device. The recognizer dialog receives it as a Serializable
 * intent extra, and Recognizer.createEmbeddedRecognizer hands it to the JNI recognizer, which
 * alone reads it.
 */
public class EmbeddedRecognizerModel implements Serializable {
}
