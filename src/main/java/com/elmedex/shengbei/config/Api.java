package com.elmedex.shengbei.config;

/**
 * Settings shared by the requests: the backend's base URL (ends with '/'), set by MyApplication
 * from the resource string api_base_url or the system property shengbei.api, and the location
 * sent with the nearby lists.
 */
public class Api {

    public static String BASE_URL = System.getProperty("shengbei.api");

    /**
     * Host of the Taobao item description page (ends with '/'): system property shengbei.taobao;
     * when unset, BASE_URL.
     */
    public static String TAOBAO_URL = System.getProperty("shengbei.taobao");

    public static String Longitude;

    public static String Latitude;
}
