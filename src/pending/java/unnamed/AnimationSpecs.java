package unnamed;

public abstract class AnimationSpecs {
    public static final ComposableBlock exitSpec;
    public static final ComposableBlock defaultTransition;
    public static final ComposableBlock defaultSpec;

    static {
        // Each block is built once at class load and shared; the integer is the key each
        // ComposableBlock is given.
        LambdaHolder enterBody = LambdaHolder.enterSpecBody;
        new ComposableBlock(-39202156, false, enterBody);
        LambdaHolder exitBody = LambdaHolder.exitSpecBody;
        exitSpec = new ComposableBlock(1582488484, false, exitBody);
        LambdaHolder transitionBody = LambdaHolder.defaultTransitionBody;
        defaultTransition = new ComposableBlock(414328099, false, transitionBody);
        LambdaHolder defaultBody = LambdaHolder.defaultSpecBody;
        defaultSpec = new ComposableBlock(-1514016380, false, defaultBody);
    }
}
