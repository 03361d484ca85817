package unnamed;

/**
 * Named only by WebChatUrlObserver, which nothing builds: a deeplink waiting to be applied to the
 * next chat URL (Deeplinks.apply). No member is used.
 */
public interface Deeplink {
}
