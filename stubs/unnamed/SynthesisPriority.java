// Stand-in for SpeechKit's text synthesizing mode (not in the tree).
package unnamed;

public enum SynthesisPriority {
    INTERRUPT
}
