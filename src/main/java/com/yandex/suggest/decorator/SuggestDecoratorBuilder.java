/*
 * Holds a mutable, raw-typed list of decorators that starts empty.
 */
package com.yandex.suggest.decorator;

import java.util.ArrayList;

public class SuggestDecoratorBuilder {
    public ArrayList decorators = new ArrayList<>();
}
