/*
 * Storage root whose identity ignores case, so a set holds /mnt/SDCARD and /mnt/sdcard as one
 * entry.
 */
package ru.yandex.translate.core.oldoffline;

import ru.yandex.common.utils.IOUtils;

final class StoragePath implements IStoragePath {
    private final String path;
    private final boolean primary;

    StoragePath(String path) {
        this(path, false);
    }

    StoragePath(String path, boolean isPrimary) {
        this.path = path;
        this.primary = isPrimary;
    }

    /**
     * Primary roots count without a check; others must be writable at call time, so the answer can
     * change.
     */
    @Override
    public boolean isAvailable() {
        return isPrimary() || IOUtils.isFileWritable(path);
    }

    @Override
    public String getPath() {
        return path;
    }

    private boolean isPrimary() {
        return primary;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof StoragePath)) {
            return false;
        }

        StoragePath that = (StoragePath) obj;
        return this.path.equalsIgnoreCase(that.getPath());
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getPath() == null) ? 0: caseInsensitiveHash(getPath()));
        return result;
    }

    private static int caseInsensitiveHash(String s) {
        int h = 0;
        for (int i = 0; i < s.length(); i++) {
            // Folding each char through upper then lower case matches equalsIgnoreCase, so paths
            // equal under equals hash alike; hashCode returns 31 plus this value.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
        }
        return h;
    }
}
