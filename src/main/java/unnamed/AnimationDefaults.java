package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds a shared composable lambda instance.
 */
public abstract class AnimationDefaults {
    
    /**
     * Created once when the class loads and shared by every user.
     */
    public static final ComposableLambdaImpl defaultSpec = new ComposableLambdaImpl(-1131826196, false, ComposeLambdas.DEFAULT_CONTENT);
    
}
