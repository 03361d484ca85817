package unnamed;

/**
 * Holds a shared composable lambda instance.
 */
public abstract class AnimationDefaults {
    
    /**
     * Created once when the class loads and shared by every user.
     */
    public static final hk2 defaultSpec = new hk2(-1131826196, false, ComposeLambdas.DEFAULT_CONTENT);
    
}
