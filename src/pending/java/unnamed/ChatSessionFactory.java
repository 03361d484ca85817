/*
 * Creates a ChatSession for a session id. It uses storage directories under the app's private
 * files and cache folders, the configured service name, credentials built from the config and the
 * id, and the default chat mode.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class ChatSessionFactory {
    public final Context context;
    public final WebChatConfig config;

    public ChatSessionFactory(Context context, WebChatConfig config) {
        this.context = context;
        this.config = config;
    }

    public final ChatSession createSession(String sessionId) {
        Context context = this.context;
        // Both paths use the same relative subdirectory, one under getFilesDir and one under
        // getCacheDir, so persistent and cache data stay apart.
        StoragePaths paths = new StoragePaths(new File(context.getFilesDir(), "alice_web_chat/quark").getPath(),
                new File(context.getCacheDir(), "alice_web_chat/quark").getPath());
        SessionOptions options = new SessionOptions(0, sessionId, false);
        WebChatConfig config = this.config;
        String serviceName = config.serviceName;
        ChatMode mode = ChatMode.DEFAULT;
        // The session id goes into both the options and the credentials, so the two always refer
        // to the same session.
        SessionCredentials credentials = new SessionCredentials(config.credentials, sessionId);
        return new ChatSession(paths, options, serviceName, credentials, mode);
    }
}
