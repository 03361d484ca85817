package unnamed.iapkinds;

/**
 * Named only by InAppMessageParser kind 22, which nothing builds: the two members its equality
 * uses; no body known. (EventInfo means another class in package unnamed.)
 */
public interface EventInfo {
    boolean matches(EventInfo other);

    String name();
}
