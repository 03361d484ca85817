// Stand-in for SpeechKit's voice emotion (not in the tree).
package unnamed;

public enum Emotion {
    DEFAULT
}
