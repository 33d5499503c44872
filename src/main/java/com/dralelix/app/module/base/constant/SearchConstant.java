package com.dralelix.app.module.base.constant;

/**
 * Keyword search values
 */

public class SearchConstant {

    /** The fewest characters a keyword needs before it is searched */
    public static final int MIN_LENGTH = 3;

    /** Milliseconds to wait after the last keystroke before searching */
    public static final int SEARCH_DELAY = 500;

}
