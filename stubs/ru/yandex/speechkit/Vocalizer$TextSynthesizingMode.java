// Stand-in for SpeechKit's text synthesizing mode (the SDK is not in the tree); joined to the tree's SynthesisPriority.
package ru.yandex.speechkit;

import unnamed.SynthesisPriority;

public enum Vocalizer$TextSynthesizingMode {
    INTERRUPT(SynthesisPriority.INTERRUPT);

    private final SynthesisPriority priority;

    Vocalizer$TextSynthesizingMode(SynthesisPriority priority) {
        this.priority = priority;
    }

    public SynthesisPriority getPriority() {
        return priority;
    }
}
