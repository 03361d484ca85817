package unnamed;

/**
 * The press indication ColorResolver's voice button hands ViewUtils2.ActionButton (BoxHelper.border),
 * in the slot of the button's AnimationFactory.
 */
public interface BorderStyle extends AnimationFactory {
}
