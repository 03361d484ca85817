/*
 * Response holding the list of example strings given at construction; getExamples returns that
 * same list reference, without making a copy.
 */
package ru.yandex.searchlib.examples;

import java.util.List;

import ru.yandex.searchlib.network.Response;

public class ExamplesResponse implements Response {

    private final List<String> examples;

    public ExamplesResponse(final List<String> examples) {
        this.examples = examples;
    }

    public List<String> getExamples() {
        return examples;
    }
}
