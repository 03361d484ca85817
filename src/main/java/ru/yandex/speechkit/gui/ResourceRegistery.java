package ru.yandex.speechkit.gui;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;

/**
 * Looks resources up by type and name in the host application's package, so the SDK's screens
 * work with the resources merged into the app. initialize must run before the first get.
 */
public final class ResourceRegistery {
    private static final ResourceRegistery INSTANCE = new ResourceRegistery();

    private final Map<String, Integer> cache = new HashMap<>();
    private Resources resources;
    private String packageName;

    private ResourceRegistery() {
    }

    public static void initialize(Resources resources, String packageName) {
        synchronized (INSTANCE) {
            INSTANCE.resources = resources;
            INSTANCE.packageName = packageName;
            INSTANCE.cache.clear();
        }
    }

    public static ResourceRegistery getInstance() {
        return INSTANCE;
    }

    /**
     * The id of the resource, for example get("layout", "newysk_fragment_hypotheses"), or 0 when
     * there is no such resource.
     */
    public synchronized int get(String type, String name) {
        String key = type + "/" + name;
        Integer id = cache.get(key);
        if (id == null) {
            id = resources.getIdentifier(name, type, packageName);
            cache.put(key, id);
        }
        return id;
    }
}
