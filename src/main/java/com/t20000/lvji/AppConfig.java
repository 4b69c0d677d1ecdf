package com.t20000.lvji;

/**
 * Constants shared with the server.
 */
public class AppConfig {
    /** Reply status of a successful call. */
    public static final String STATUS_OK = "0";
    /** Reply status when the user's login is no longer valid. */
    public static final String STATUS_NOT_LOGIN = "401";
    /** Stored property holding the server's address. */
    public static final String KEY_API_BASE_URL = "api_base_url";
    public static final String DEFAULT_API_BASE_URL = "http://localhost:8086";
    /** Reply status when the user is not (or no longer) a member of the group chat. */
    public static final String STATUS_NOT_IN_GROUP = "2001";
}
