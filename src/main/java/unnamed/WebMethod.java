package unnamed;

/**
 * One call of a web capability bridge method: the payload the page sent and the method's name.
 * Each method's MethodSpec builds it through its factory (WebMethodFactory).
 */
public abstract class WebMethod {
    public final Object payload;
    public final String name;

    public WebMethod(Object payload, String name) {
        this.payload = payload;
        this.name = name;
    }
}
