package unnamed;

public interface AnimationFactory {
    /**
     * Builds a KeyEventBase from the given emitter.
     */
    KeyEventBase createAnimation(SharedFlowEmitter adapter);

    /**
     * Redeclaring this adds no requirement; Object's hashCode still satisfies it.
     */
    @Override
    int hashCode();
}
