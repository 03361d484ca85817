package unnamed.dfkinds;

/**
 * Named only by DispatchingFunction kind 16, which nothing builds: what it hands a progress value to
 * (not unnamed.ProgressController, the posted-work queue); the call it makes, no body known.
 */
public interface ProgressController {
    void setProgress(float progress);
}
