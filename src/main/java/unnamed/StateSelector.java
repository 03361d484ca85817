package unnamed;

/**
 * The element that the element factories parse from an ItemHolder3 template (ActionDeserializer)
 * and that ElementWrapper holds as given. No member of it is read.
 */
public class StateSelector {
}
