package unnamed;

/**
 * How a dictionary block of one part of speech is presented (PartOfSpeechFactory picks it).
 */
public interface PartOfSpeechHandler {
}
