// Stand-in for the bundled player copy's timeline (the counterpart of media3 Timeline); nothing reads its members here.
package unnamed;

public final class TimelineInfo {
}
