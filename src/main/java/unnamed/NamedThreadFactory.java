/*
 * A thread factory that gives every new thread the stored name. Both switch branches create a
 * plain Thread with that name, so the kind byte does not change the result.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final byte kind;
    public final String threadName;

    public NamedThreadFactory(byte kind, String str) {
        this.kind = kind;
        this.threadName = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        byte currentKind = this.kind;
        String str = this.threadName;
        switch (currentKind) {
            case 0:
                return new Thread(r, str);
            default:
                return new Thread(r, str);
        }
    }
}
