package ru.yandex.translate.ui.widgets;

import ru.yandex.common.utils.Log;

/**
 * Wraps one YaEditTextSwipe. Both operations change its text and return the new text, or null.
 */
public class SuggestHelperExtension implements ISuggestHelperExtension {
    private final YaEditTextSwipe editText;

    public SuggestHelperExtension(YaEditTextSwipe editText) {
        this.editText = editText;
    }

    private void appendToInput(String text) {
        editText.appendText(text);
    }

    private void replaceInputText(String text) {
        editText.setInputText(text);
    }

    @Override
    public String appendSuggestion(String word) {
        String oldText = editText.getText();
        String newText = null;
        // If word has valid content append it to the end of the input.
        if (word != null && word.length() != 0) {
            appendToInput(word);
            newText = oldText.concat(word);
        }
        // Null means the input was not changed. Unlike insertSuggestion, no trailing space is
        // added.
        return newText;
    }

    @Override
    public String insertSuggestion(String word, int triggerIndex) {
        String newText = null;
        // Nothing to insert for an empty word.
        if (word == null || word.length() == 0) {
            return newText;
        }

        String oldText = editText.getText();
        if (triggerIndex >= 0) {
            // Appending word.
            // If triggerIndex is 1, prepend a space.
            if (triggerIndex == 1) {
                word = ' ' + word;
            }
            // Append space if word has no final space.
            if (!Character.isWhitespace(word.charAt(word.length() - 1))) {
                word = word + ' ';
            }
            appendToInput(word);
            newText = oldText.concat(word);
        } else {
            // Replacing the end of the text with the word
            int pivot = oldText.length() + triggerIndex;
            // Example: text "hello" with triggerIndex -2 gives pivot 3, keeping "hel" before the
            // word. A negative pivot leaves the input unchanged and returns null.
            if (pivot < 0) {
                Log.d("Suggest insert failed!");
            } else {
                newText = oldText.substring(0, pivot).concat(word);
                // Append whitespace to word if it has no end whitespace
                if (!Character.isWhitespace(word.charAt(word.length() - 1))) {
                    newText = newText.concat(" ");
                }
                // The whole input is reset because characters at the end are removed, which
                // appending cannot do.
                replaceInputText(newText);
            }
        }
        return newText;
    }
}
