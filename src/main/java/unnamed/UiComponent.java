package unnamed;

/**
 * A part of a screen's UI that a screen component hands out (see BottomSheetController).
 */
public interface UiComponent {
}
