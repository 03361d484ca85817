package unnamed;

// Named only by the default kind of ClickHandler, which nothing builds: the members it uses, no body known.
public final class ActionPayload {
    public Object value;
}
