package unnamed;

/**
 * Information about a frame handed to a PacketHandler or saved with its image.
 */
public interface FrameInfo {
}
