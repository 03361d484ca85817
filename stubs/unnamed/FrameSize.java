// Stand-in for the bundled player copy's video size (the counterpart of media3 VideoSize); nothing reads its members here.
package unnamed;

public class FrameSize {
}
