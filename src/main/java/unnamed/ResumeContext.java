package unnamed;

/**
 * What a SuspendCallback is resumed in, passed along with the value.
 */
public interface ResumeContext {
}
