// Stand-in for SpeechKit's synthesis quality (not in the tree).
package unnamed;

public enum Quality {
    DEFAULT
}
