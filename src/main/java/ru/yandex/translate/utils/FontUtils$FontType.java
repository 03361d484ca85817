/*
 * Names the three custom fonts, each mapped to its font file path under the fonts directory.
 */
package ru.yandex.translate.utils;

enum FontUtils$FontType {
    TRANSCRIPTION("fonts/arial.ttf"),
    YANDEXSANSLIGHT("fonts/yandexsanslogotype_light.otf"),
    TENGWAR("fonts/tngan.ttf");

    private final String path;

    FontUtils$FontType(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
