/*
 * Holds two shared request presets built when the class loads: one wraps the POST method, and one
 * pairs POST with the JSON value kind.
 */
package unnamed;

public abstract class RequestConfig {
    public static final JustValue postParams;
    public static final TypedHolder4 postInvoker;

    static {
        HttpMethod method = HttpMethod.POST;
        postParams = new JustValue(method);
        ValueKind kind = ValueKind.JSON;
        postInvoker = new TypedHolder4(method, kind, (byte) 8);
    }
}
