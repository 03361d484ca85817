package ru.yandex.speechkit;

/**
 * A synthesis voice, named by the value the service takes. OKSANA is built in; the constructor
 * accepts any other name.
 */
public final class Voice {
    public static final Voice OKSANA = new Voice("oksana");

    private final String value;

    public Voice(String value) {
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
        return value.equals(((Voice) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
