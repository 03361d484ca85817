package unnamed;

// Named only by CollectionCommandReference kind 24, which nothing builds: the members it uses, no body known.
public final class FormSubmitted {
    public final Object formId;
    public final String words;
    public final String note;

    public FormSubmitted(Object formId, String words, String note) {
        this.formId = formId;
        this.words = words;
        this.note = note;
    }
}
