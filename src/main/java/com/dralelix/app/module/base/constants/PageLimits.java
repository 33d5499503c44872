package com.dralelix.app.module.base.constants;

/**
 * Paging values
 */

public class PageLimits {

    /** The page to start at */
    public static int START_PAGE = 1;

    /** The number of rows per page */
    public static int PAGE_SIZE = 10;

}
