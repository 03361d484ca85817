package unnamed.webchat;

/**
 * Named only by WebChatUrlObserver, which nothing builds: holds the chat settings (settings, a
 * ChatSettings). The other SettingsHolder classes are other meanings. The member it reads, no
 * body known.
 */
public abstract class SettingsHolder {
    public Object settings;
}
