package com.example.templateapp.config;

/**
 * @description This class contains constants for settings which apply to the entire application (app-wide).
 */

public class AppConfig {

    /**
     * Public static final constants are inlined into callers at compile time, so changing any
     * value here requires recompiling the classes that use it.
     */
    public static final boolean SHOW_PERMISSIONS_RATIONALE = false;

    /**==========================================================================
     * ========================= Date formatting ================================
     * ========================================================================= */

    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    /**
     *  Complex date format:
     *  yyyy-MM-dd'T'HH:mm:ss.SSS Z
     *  where Z represents the timezone.
     */
    public static final String COMPLEX_TRACKING_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS Z";
    /**
     * Same as the tracking format, but with a space instead of the literal 'T' between the date
     * and the time.
     */
    public static final String COMPLEX_TRACKING_DATE_FORMAT_DATE_APP_INSTALL = "yyyy-MM-dd HH:mm:ss.SSS Z";

    /**
     * Whole seconds only, with no milliseconds and no zone offset.
     */
    public static final String TRANSACTION_HISTORY_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";



    /**==========================================================================
     * ============================ QR Code =====================================
     * ========================================================================= */

    public static final int QR_SIZE = 450;
    /**
     * Barcode is wide and short: 700 by 150, about 4.7 to 1.
     */
    public static final int BARCODE_WIDTH_SIZE = 700;
    public static final int BARCODE_HEIGHT_SIZE = 150;


    /**==========================================================================
     * ========== Default client service / Orbp Topup phones ====================
     * ========================================================================= */
    public static final String DEFAULT_CLIENT_SERVICE_PHONE = "400-000-0001";

    /**
     * General Orbp service phone number
     */
    public static final String ORBP_GENERAL_SERVICE_PHONE = "400-000-0002";

    /**
     * Service phone number for top-up
     */
    public static final String ORBP_TOPUP_SERVICE_PHONE = "400-000-0003";


    /**==========================================================================
     * ===================== Connection timeouts ================================
     * ========================================================================= */
    public static final int CONNECTION_TIME_OUT_SECONDS = 300;

    /**==========================================================================
     * ======================== Request codes ===================================
     * ========================================================================= */
    public static final int REQUEST_FORGET_PIN_PROCESS = 2010;

    /**
     * Request codes must stay distinct so each result maps back to one request. They are currently
     * 2000, 2001, 2010, 2100 and 2010 above.
     */
    public static final int REQUEST_PIN_CHANGE = 2001;
    public static final int REQUEST_PIN_FORGET = 2000;
    public static final int REQUEST_PIN_CREATION_HC_PAY_NON_CLIENT = 2100;

    /**==========================================================================
     * ============================ SMS timers ==================================
     * ========================================================================= */

    public static final int SMS_NEW_TIMER_SECONDS = 1*60;

    /**
     * 2*60 = 120 seconds.
     */
    public static final int AF_SMS_TIMER_SECONDS = 2*60;

    /**
     * 3*60 = 180 seconds, the longest of the SMS timers.
     */
    public static final int SMS_TIMER_SECONDS = 3*60;

    public static final String SEPARATOR = "!=end=!";

    /**
     * 1*30 = 30 seconds per increase.
     */
    public static final int IVR_TIMER_INCREASE_SECONDS = 1*30;


    /**==========================================================================
     * ================================ Files ===================================
     * ========================================================================= */
    public static final String APP_APK_NAME = "app.apk";


    /**==========================================================================
     * ========================= Location data ==================================
     * ========================================================================= */

    /**
     * The minimum distance in meters required for a location update.
     */
    public static final int LOCATION_CHANGE_THRESHOLD_METERS = 200;



    /**
     * Delay duration after calling Geo-data stop before closing the connection.
     */
    public static final int LOCATION_CLIENT_STOP_DELAY_MILLIS = 1*60*1000;

    /**
     * Maximum duration a User's location may be considered valid for critical use.
     */
    public static final int MAX_GEODATA_VALIDITY_CRITICAL_USE_MILLIS = 1*60*1000;

    /**
     * Maximum duration a User's location may be considered valid for non-critical use.
     */
    public static final int MAX_GEODATA_VALIDITY_NON_CRITICAL_USE_MILLIS = 5*60*1000;


    /**
     * Refresh rate of the user's location in milliseconds
     */
    public static final int USERS_LOCATION_REFRESH_RATE_MILLIS = 10000;

    /**
     * Maximum amount of time to wait for a gps signal
     */
    public static final int GPS_TIMEOUT_MILLIS = 10000;



    /**==========================================================================
     * ================ Miscellaneous app-wide constants ========================
     * ========================================================================= */

    public static final long USER_BANNED_MILLIS = ((1000 * 60) * 90 ) * 1; // 1h30 m 0s
    /**
     * 250 ms, a quarter of a second.
     */
    public static final int UI_DEBUG_DELAY_MILLIS = 250;


    /**
     * Permission constant to change modes to DND
     */
    public static final String ACCESS_NOTIFICATION_POLICY = "android.permission.ACCESS_NOTIFICATION_POLICY";


    /**==========================================================================
     * ========================= Image loading / creating ========================
     * ========================================================================= */

    /**
     * Default quality used to compress created images
     */
    public static final int DEFAULT_IMAGE_COMPRESSION_QUALITY = 80;

}
