package unnamed;

/**
 * Parses subtitle data of one format into cues (CueParserFactory makes it).
 */
public interface CueParser {
}
