// Stand-in for the bundled player copy's cue group (the counterpart of media3 CueGroup); nothing reads its members here.
package unnamed;

public final class CueSet {
}
