/*
 * Serializable base; on deserialization readResolve replaces each instance with
 * InstanceFactory.getInstance("NOP").
 */
package unnamed;

import java.io.Serializable;

public abstract class NoOpBase implements NamedInstance, Serializable {
    private static final long serialVersionUID = 7535258609338176893L;

    public Object readResolve() {
        return InstanceFactory.getInstance("NOP");
    }
}
