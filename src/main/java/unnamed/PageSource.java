/*
 * Holds a current page as ActionParams, which callers read and replace through a getter and
 * setter.
 */
package unnamed;

public interface PageSource {

    ActionParams getCurrent();

    void setCurrent(ActionParams page);
}
