package unnamed.favevent;

/**
 * Named only by SuspendTask kind 2, which nothing builds: the event it takes from the translate
 * input's shared state; it acts only on a SuccessEvent. Not unnamed.ResultEvent (the OCR task's
 * accepted/declined answer) nor unnamed.inputmenu.ResultEvent. No body known.
 */
public interface ResultEvent {
}
