package unnamed.iapkinds;

/**
 * Named only by InAppMessageParser kind 12, which nothing builds: the holder whose stored value it
 * returns; no body known. (SingletonHolder means another class in package unnamed.)
 */
public final class SingletonHolder {
    public final Value value;

    public SingletonHolder(Value value) {
        this.value = value;
    }

    public interface Value {
        Object get();
    }
}
