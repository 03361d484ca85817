package unnamed.ocrscreen;

/**
 * ScreenComponent's screen flow as ComponentProvider5 reads it: EnabledFlow or DisabledFlow
 * (ScreenFlowFactory). Not unnamed.EventHolder (the language sheet's lists).
 */
public interface EventHolder {
}
