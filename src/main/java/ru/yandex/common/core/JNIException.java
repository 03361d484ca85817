package ru.yandex.common.core;

/**
 * Тип исключения для работы с JNI
 */
public class JNIException extends Exception {
    /**
     * Конструктор
     */
    public JNIException() {
        // Leaves the detail message unset, so getMessage() returns null.
        super();
    }

    /**
     * Конструктор
     * @param detailMessage строка с пояснением
     */
    public JNIException(String detailMessage) {
        super(detailMessage);
    }
}
