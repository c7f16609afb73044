/*
 * Shared fixed values: network and cache timeouts, service and socket endpoints, permission
 * request codes, polling intervals, page size, splash timeout and testing delays.
 */
package com.normelin.azpezeshk.patient.business.domain.util;

public final class Constants {

    public static final long   NETWORK_TIMEOUT = 6000L;
    public static final long   CACHE_TIMEOUT   = 2000L;
    public static final String BASE_URL = "https://api.clinic.example/";
    public static final String SOCKET_URL = "wss://api.clinic.example/eclinic/patients/ws?authorization=bearer%20tokenId";
    public static final String BASE_URL_MARKETING = "https://clinic.example/marketing/backtrack/";
    public static final String WEBSITE_URL = "https://clinic.example/site/";
    public static final String APP_URL = "https://clinic.example/";
    public static final String BASE_URL_STAGING   = "https://api.clinic.example/";
    public static final String SOCKET_URL_STAGING = "wss://api.clinic.example/eclinic/patients/ws?authorization=bearer%20tokenId";

    /**
     * Each permission request code is distinct, so a permission result can be matched back to the
     * request that raised it.
     */
    public static final int  PERMISSIONS_REQUEST_READ_STORAGE = 301;
    public static final int  PERMISSIONS_REQUEST_CAMERA       = 501;
    public static final int  PERMISSIONS_REQUEST_AUDIO        = 601;
    public static final long REQUEST_INTERVAL                 = 2000L;
    /**
     * Always half of REQUEST_INTERVAL, so 2000 / 2 gives 1000, and it follows any change to that
     * interval.
     */
    public static final long TIMER_PERIOD = REQUEST_INTERVAL / 2;
    public static final int  PERMISSIONS_REQUEST_ALL          = 701;

    /**
     * Number of items asked for in each page of a paged list.
     */
    public static final int PAGINATION_PAGE_SIZE = 10;

    public static final long SPLASH_TIMEOUT = 3000L;

    public static final long TESTING_NETWORK_DELAY = 0L;    // fake network delay for testing
    public static final long TESTING_CACHE_DELAY = 0L;     // fake cache delay for testing

}
