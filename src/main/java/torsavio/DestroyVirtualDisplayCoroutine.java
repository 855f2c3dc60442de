/*
 * Asks the adb daemon over Binder to destroy its virtual display. create stores the daemon
 * connection in value, and invokeSuspend checks its mode, writes the interface token, sends the
 * destroy transaction and reads back any remote exception. Every throwable, checked or not, leaves
 * through rethrow unchanged.
 */
package torsavio;

import android.os.Parcel;

import core.DaemonConnection;
import bridge.AdbDaemonStub;
import bridge.AdbDaemonProxy;
import app.agent.UpdateException;
import app.util.AppHelpers;

import async.Completion;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import functions.BiTransform;
import resume.SuspendBody;
import suspension.SuspendState;

public final class DestroyVirtualDisplayCoroutine extends SuspendBody implements BiTransform {
    /**
     * Holds the daemon connection set by create; it stays null on an instance built only through
     * the constructor.
     */
    public Object value;

    public DestroyVirtualDisplayCoroutine(int arity, Completion completion) {
        super(arity, completion);
    }

    @Override
    public final Completion create(Completion completion, Object obj) {
        DestroyVirtualDisplayCoroutine destroyVirtualDisplayCoroutine = new DestroyVirtualDisplayCoroutine(2, completion);
        destroyVirtualDisplayCoroutine.value = obj;
        return destroyVirtualDisplayCoroutine;
    }

    @Override
    public final Object invoke(Object daemon, Object completion) {
        return ((DestroyVirtualDisplayCoroutine) create((Completion) completion, (DaemonConnection) daemon)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            SuspendState coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
            AppHelpers.throwIfFailed(obj);
            // The daemon was stored by create; a non-DaemonConnection argument fails here with
            // ClassCastException.
            DaemonConnection daemon = (DaemonConnection) this.value;
            // Intrinsics.areEqual is null-safe, so a null mode counts as not adb and also throws
            // UpdateException.
            if (!Intrinsics.areEqual(daemon.mode, "adb")) {
                throw new UpdateException("destroyVirtualDisplay is only allowed in adb daemon");
            }
            AdbDaemonProxy proxy = (AdbDaemonProxy) AdbDaemonStub.asInterface(daemon.binder);
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            // The finally block recycles both parcels even when transact or readException throws.
            try {
                // The daemon side checks this token against its interface descriptor before
                // handling the call.
                data.writeInterfaceToken("com.bralezo.ardp.bridge.IAdbDaemon");
                // Transaction code 6 asks the daemon to destroy the virtual display.
                proxy.remote.transact(6, data, reply, 0);
                // readException rethrows here any exception the daemon wrote into the reply.
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
