package unnamed;

/** The object value ItemHolder4 is: one that holds an Item (ObjectValue.value() reads it). */
public abstract class ItemHolderBase extends ObjectValue {
}
