package com.dralelix.app.module.base.constants;

/**
 * Network timeout and retry limits.
 */
public class NetworkConfig {

    /** Timeout value */
    public static long TIMEOUT_SECONDS = 300L;

    /** Maximum number of retries */
    public static int MAX_RETRIES = 3;

}
