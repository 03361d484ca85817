package unnamed;

/**
 * The floating panel's repository, as FloatingPanelViewModel takes it; nothing in the panel reads it
 * yet (its close job only sets the panel's visibility state).
 */
public interface PanelRepository {
}
