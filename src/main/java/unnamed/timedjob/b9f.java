package unnamed.timedjob;

/**
 * What TimedJobCoroutine kind 5 waits on: the holder of the handler (a) whose queue it waits to
 * reach. (unnamed.b9f, the dictionary cards' callback, is another meaning of the name.)
 */
public final class b9f {
    public final Object a;

    public b9f(Object a) {
        this.a = a;
    }
}
