package unnamed;

/**
 * One stored template reference: the id of the owner (card) that uses the template, the template's
 * id within that owner, and the hash of the template body.
 */
public final class TemplateReference {

    public final String ownerId;
    public final String templateId;
    public final String hash;

    public TemplateReference(String ownerId, String templateId, String hash) {
        this.ownerId = ownerId;
        this.templateId = templateId;
        this.hash = hash;
    }
}
