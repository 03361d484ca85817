package fk;

/**
 * What the language chooser's toolbar is given to report to; the toolbar tells it through
 * LangChooserController.
 */
public interface LangChooserListener {
}
