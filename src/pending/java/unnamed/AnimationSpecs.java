/*
 * Builds composable lambda singletons for animation specs at class load, wrapping each
 * LambdaHolder body with a fixed key. Three of them are exposed through static fields.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class AnimationSpecs {
    public static final ComposableLambda exitSpec;
    public static final ComposableLambda defaultTransition;
    public static final ComposableLambda defaultSpec;

    static {
        // Each block is built once at class load and shared; the integer is the key each
        // ComposableLambda is given.
        LambdaHolder enterBody = LambdaHolder.enterSpecBody;
        new ComposableLambdaImpl(-39202156, false, enterBody);
        LambdaHolder exitBody = LambdaHolder.exitSpecBody;
        // exitSpec, defaultTransition and defaultSpec are the only results kept in fields; other
        // code reads them from here rather than building its own.
        exitSpec = new ComposableLambdaImpl(1582488484, false, exitBody);
        LambdaHolder transitionBody = LambdaHolder.defaultTransitionBody;
        defaultTransition = new ComposableLambdaImpl(414328099, false, transitionBody);
        LambdaHolder defaultBody = LambdaHolder.defaultSpecBody;
        defaultSpec = new ComposableLambdaImpl(-1514016380, false, defaultBody);
    }
}
