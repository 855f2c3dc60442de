package app.agent

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A capability flag of [monitor] kept at [index] of the shared [store] (0 control, 1 guide). */
class CapabilityDelegate(private val store: BooleanArray, private val monitor: DeviceMonitor, private val index: Int) :
    ReadWriteProperty<Any?, Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = store[index]

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        store[index] = value
    }
}
