package app.remoteaudio

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

/** The callback binder of a remote audio record (in the shape of an AIDL stub) that the adb daemon's record reports to. */
abstract class RecordCallbackStub : Binder(), IInterface {
    override fun asBinder(): IBinder = this
}
