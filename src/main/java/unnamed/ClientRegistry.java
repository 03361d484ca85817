package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Manages the creation and retrieval of `Preferences` clients.
 *
 * This registry uses a thread-safe `ConcurrentHashMap` to ensure that only one client
 * is kept for each unique preferences name.
 *
 * 管理 `Preferences` 客户端的创建和检索。
 *
 * 该注册表使用一个线程安全的 `ConcurrentHashMap` 来确保每个唯一的偏好名称只保留一个客户端。
 */
public abstract class ClientRegistry {
    public static final ConcurrentHashMap clients = new ConcurrentHashMap();

    /**
     * The context is used only when no client exists yet for the name; later contexts are ignored.
     */
    public static final Preferences getClient(Context context, String name) {
        ConcurrentHashMap concurrentHashMap = clients;
        Preferences preferences = (Preferences) concurrentHashMap.get(name);
        // On a miss, two threads may each build a client. putIfAbsent keeps the first one stored
        // and the other is discarded, so every caller gets the same instance for a name.
        if (preferences == null) {
            preferences = new Preferences(context, name, new DefaultChainPolicy((byte) 17));
            Object putIfAbsent = concurrentHashMap.putIfAbsent(name, preferences);
            if (putIfAbsent == null) {
                putIfAbsent = preferences;
            }
            preferences = (Preferences) putIfAbsent;
        }
        return preferences;
    }
}
