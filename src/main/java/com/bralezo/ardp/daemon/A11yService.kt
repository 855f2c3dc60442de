/*
 * Accessibility service that passes its connect and destroy events to the daemon service held in
 * GlobalState. Each of these calls is handed to the daemon's handler through Threads.runOn, so the
 * daemon's handling runs there and not inside this callback. Interrupts are only logged, and
 * accessibility events are ignored.
 */
package com.bralezo.ardp.daemon

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent
import logging.Logger
import state.GlobalState
import util.Threads

class A11yService : AccessibilityService() {
    override fun onCreate() {
        Logger.get("A11yService").info("onCreate called")
        super.onCreate()
    }

    override fun onDestroy() {
        Logger.get("A11yService").info("onDestroy called")

        val service = GlobalState.daemonService
        // The daemon is told before super.onDestroy runs, while this service instance is still
        // live.
        Threads.runOn(service.handler) { service.onA11yServiceDestroy() }

        super.onDestroy()
    }

    override fun onInterrupt() {
        Logger.get("A11yService").info("onInterrupt called")
    }

    override fun onServiceConnected() {
        Logger.get("A11yService").info("onServiceConnected called")

        val service = GlobalState.daemonService
        // Passes this instance, so the daemon gets a reference to the connected service object.
        Threads.runOn(service.handler) { service.onA11yServiceConnected(this@A11yService) }
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {

    }
}
