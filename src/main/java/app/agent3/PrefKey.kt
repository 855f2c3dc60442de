package app.agent3

/** The keys of the "AgreeDRP" preference store, by their stored names. */
enum class PrefKey(val keyName: String) {
    VERSION_CODE("version_code"),
    IS_ADB("is_adb"),
    AGREED_VERSION("agreed_version"),
    ADDON_VER_CODE("addon_ver_code"),
    SERVICE_LATEST_START_TIME("service_latest_start_time"),
    SERVICE_LATEST_STOP_TIME("service_latest_stop_time"),
    LOCAL_CAUSE_USER_CONFIRM_TIME("local_cause_user_confirm_time"),
    /** The ktor cookies per site, as JSON (see app.agent2.CookieStorage). */
    COOKIES("cookies"),
    /** The public key that RsaKeySaver stores. */
    RSA_PK("rsa_pk"),
    /** The last uploaded log (LogReport as JSON). */
    LOG_REPORT("log_report"),
    /** The version code and name of the update APK downloaded to Download/latest.apk. */
    DOWNLOADED_APK_VER_CODE("downloaded_apk_ver_code"),
    DOWNLOADED_APK_VER_NAME("downloaded_apk_ver_name"),
}
