/*
 * Base for status requests; it passes 0 to its parent constructor and exposes a zero status
 * constant.
 */
package unnamed;

public abstract class AbstractStatusRequest extends StatusRequestBase implements ServiceCallback {
    
    public static final int STATUS_NONE = 0x00000000;
    
    protected AbstractStatusRequest() {
        super(0);
    }
    
}
