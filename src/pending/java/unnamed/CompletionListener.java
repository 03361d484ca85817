package unnamed;

// Marker interface; declares no members beyond those of Callback.
public interface CompletionListener extends Callback{
}
