// Named only by FrameCallbackFactory kind 22, which nothing builds: the members it uses, no body.
package unnamed.fcfkinds;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
