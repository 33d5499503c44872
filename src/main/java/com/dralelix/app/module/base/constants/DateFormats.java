package com.dralelix.app.module.base.constants;

/**
 * Date formats used in the app
 */

public class DateFormats {

    /** Date format for short dates */
    public static String DATE_FORMAT = "dd/MM/yyyy";

    /** Date format for long dates */
    public static String LONG_DATE_FORMAT = "EEEE, dd MMM yyyy";

    /** Date and time format */
    public static String DATE_TIME_FORMAT = "dd/MM/yyyy HH:mm:ss";

}
