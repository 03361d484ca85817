package unnamed;

/**
 * Writes a parsed template back to JSON; the same contract as EntitySerializer.
 */
public interface TemplateSerializer extends EntitySerializer {
}
