package unnamed;

import javax.inject.Provider;

import ru.yandex.common.utils.CommonUtils;

/**
 * The MD5 hash of a text as 32 lower-case hex digits, for events that send a text only as its
 * hash.
 */
public final class TextHasher {
    public final String text;

    private TextHasher(String text) {
        this.text = text;
    }

    public static TextHasher of(String text) {
        return new TextHasher(text);
    }

    /**
     * The hash, or the fallback's value when the text can't be hashed.
     */
    public final Object hash(Provider fallback) {
        String md5 = this.text != null ? CommonUtils.md5(this.text) : null;
        return md5 != null ? md5 : fallback.get();
    }
}
