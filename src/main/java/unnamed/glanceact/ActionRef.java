package unnamed.glanceact;

/** What a widget node does when clicked (the action an ActionModifier carries). */
public interface ActionRef {
}
