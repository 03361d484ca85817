package unnamed;

/**
 * Tells which message classes it knows and builds their message info; CompositeMessageInfoProvider
 * asks several in turn.
 */
public interface MessageInfoProvider {
    boolean supports(Class messageType);

    ProtoMessageInfo create(Class messageType);
}
