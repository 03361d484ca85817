package unnamed;

/**
 * The examples section of a lookup. DictView.setExamples takes it, but no examples are applied
 * there yet, so it carries nothing the view reads.
 */
public final class ExamplesResult {
}
