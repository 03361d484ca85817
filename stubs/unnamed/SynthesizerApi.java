// Stand-in for SpeechKit's vocalizer interface (not in the tree).
package unnamed;

public interface SynthesizerApi {
}
