package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/**
 * The create-collection sheet's body (ComposeBlockLambda2 kind 1): the typed text, the visibility switch, the create
 * button and the close button; busy disables editing and creating. GUESS: the design is not in the tree; plain material3
 * parts stand in, and the edited text is [text] (the one String the sheet passes, with onTextChanged its one text
 * callback). [inputValue] is passed unread.
 */
@Composable
fun InputContent(
    inputValue: InputValue?,
    text: String,
    visible: Boolean,
    busy: Boolean,
    onTextChanged: (String) -> Unit,
    onVisibleChanged: (Boolean) -> Unit,
    onButtonClick: () -> Unit,
    onKeyboardDone: () -> Unit,
    onCloseClick: () -> Unit
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedTextField(
            value = text,
            onValueChange = onTextChanged,
            modifier = Modifier.fillMaxWidth(),
            enabled = !busy,
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onKeyboardDone() })
        )
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Switch(checked = visible, onCheckedChange = onVisibleChanged, enabled = !busy)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onCloseClick) { Text(stringResource(android.R.string.cancel)) }
            Button(onClick = onButtonClick, enabled = !busy && text.isNotBlank()) { Text(stringResource(android.R.string.ok)) }
        }
    }
}
