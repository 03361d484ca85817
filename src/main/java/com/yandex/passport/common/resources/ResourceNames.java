package com.yandex.passport.common.resources;

public final class ResourceNames {

    private ResourceNames() {
    }

    /**
     * Text for a resource id in toString output. No Context is passed, so the entry name cannot be
     * looked up; the id is written in hex, as resource ids are usually shown (GUESS).
     */
    public static String resourceName(int resource) {
        return "0x" + Integer.toHexString(resource);
    }
}
