package compat

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo

/** Starting a service in the foreground with the type that API 34 asks for. */
object ForegroundCompat {
    /** Posts [notification] under id 1 as a media-projection foreground service: the daemon captures the screen. */
    @JvmStatic
    fun startForeground(service: Service, notification: Notification) {
        service.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
    }
}
