package com.yandex.suggest.model.fact;

/**
 * The change of a stock price: its direction and the two parts of the text shown beside it.
 */
public class StockDiff {
    /** 1 for growth, 0 for fall. */
    public final int state;
    public final String postfix;
    public final String prefix;

    public StockDiff(int state, String postfix, String prefix) {
        this.state = state;
        this.postfix = postfix;
        this.prefix = prefix;
    }
}
