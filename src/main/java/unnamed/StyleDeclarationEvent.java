package unnamed;

/** Named only by DispatchingFunction kind 1, which nothing builds: the event it passes to StylePopupWindow.show; no member known. */
public interface StyleDeclarationEvent {
}
