package ru.yandex.speechkit;

/**
 * A recognition or synthesis language, named by its code such as "ru-RU". The constants are the
 * languages built into the SDK; the constructor accepts any other code.
 */
public final class Language {
    public static final Language ENGLISH = new Language("en-EN");
    public static final Language RUSSIAN = new Language("ru-RU");
    public static final Language TURKISH = new Language("tr-TR");
    public static final Language UKRAINIAN = new Language("uk-UA");

    private final String value;

    public Language(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return value.equals(((Language) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "Language{value='" + value + "'}";
    }
}
