package unnamed;

// Named only by CollectionCommandReference kinds 24 to 27, which nothing builds: where their form and
// prompt events go, no body known.
public interface FormEvents {
    void send(Object event);
}
