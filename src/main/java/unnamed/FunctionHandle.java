package unnamed;

import kotlin.reflect.KFunction;

/**
 * A remembered method reference (such as FolderPicker's viewModel::onSelectFolderClicked) as the
 * Compose-compiled code reads it back before using it as a plain function: a Kotlin KFunction.
 */
public interface FunctionHandle extends KFunction {
}
