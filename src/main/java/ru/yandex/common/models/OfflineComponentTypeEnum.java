/*
 * Kinds of offline components, each with a numeric type id and a path prefix ending in a slash.
 * fromValue maps a stored id back to its constant.
 */
package ru.yandex.common.models;

public enum OfflineComponentTypeEnum {
    TRNSL(0, "mt/"),
    PDCT(1, "predictor/"),
    DICT(2, "dict/"),
    LANG_DETECTOR(3, "recognizer/"),
    OCR(4, "ocr/");

    private final String pathPrefix;
    private final int typeId;

    OfflineComponentTypeEnum(int typeId, String pathPrefix) {
        this.typeId = typeId;
        this.pathPrefix = pathPrefix;
    }

    public String getPathPrefix() {
        return pathPrefix;
    }

    /**
     * The type with the given id (0 TRNSL to 4 OCR); any other id throws IllegalArgumentException.
     */
    public static OfflineComponentTypeEnum fromValue(int typeId) {
        // Scans values() in declaration order, so id 2 matches DICT on the third check.
        for (OfflineComponentTypeEnum type : values()) {
            if (type.typeId == typeId) {
                return type;
            }
        }
        throw new IllegalArgumentException("No offline component type " + typeId);
    }
}
