package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * The Kotlin property reference ImpressionTrackerHolder builds for its weakly held listener property.
 */
public class lv9 extends MutablePropertyReference1Impl {
    public lv9(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
