package unnamed;

public final class ClassBasedReflector extends tz {

    /**
     * Passes socketClass straight to tz; a NoSuchMethodException from there propagates unchanged.
     */
    public ClassBasedReflector(Class socketClass) throws NoSuchMethodException {
        super(socketClass);
    }
}
