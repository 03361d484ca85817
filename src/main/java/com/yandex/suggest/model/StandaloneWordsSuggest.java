package com.yandex.suggest.model;

import com.yandex.suggest.mvp.SuggestPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * The word suggests that the rich view takes out of the list to show in its standalone word view,
 * with the position of the first of them (EMPTY when there is none).
 */
public class StandaloneWordsSuggest {

    public final List<BaseSuggest> suggests = new ArrayList<>();
    public SuggestPosition position = SuggestPosition.EMPTY;
}
