package unnamed;

/**
 * A probe that is handed events (dispatchEvent) until it is cancelled. Which of MultiTypeHolder's
 * interface-less methods belong here is a guess; PipelineStage.createProbe builds one.
 */
public interface Probe {
    void dispatchEvent(Object event);

    void cancel();
}
