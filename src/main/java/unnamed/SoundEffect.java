/*
 * Sound effects, each carrying the resource path of its audio file.
 */
package unnamed;

public enum SoundEffect {

    NO_INTERNET("/sounds/common/no_internet.ogg"),
    MOBILE_STANDBY("/sounds/common/mobile_standby.ogg");

    public final String path;

    SoundEffect(String path) {
        this.path = path;
    }
}
