/*
 * Exposes action params, a title and a text.
 */
package unnamed;

public interface Textual {
   ActionParams getParams();

   String getTitle();

   String getText();
}
