package unnamed;

/** Sets a player's volume level. */
public interface VolumeController {
    void setLevel(float level);
}
