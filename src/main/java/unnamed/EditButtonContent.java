package unnamed;

/**
 * A preset of the app button's seventh argument (Buttons.textButton; the settings panel's edit
 * button passes INSTANCE). Other sites of the same button pass paddings or a shape there; what this
 * preset holds is not in the tree, so the button keeps the library's defaults for it.
 */
public final class EditButtonContent {
    public static final EditButtonContent INSTANCE = new EditButtonContent();

    private EditButtonContent() {
    }
}
