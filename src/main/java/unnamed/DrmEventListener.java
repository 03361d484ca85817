package unnamed;

/**
 * Marks a receiver of a media source's DRM session events.
 */
public interface DrmEventListener {
}
