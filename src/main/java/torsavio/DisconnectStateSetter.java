package torsavio;

/**
 * Coroutine body run for a native onDisconn: records why the current connection ended through
 * {@link DisconnectStateSetterKt#disconnectStateSetter}.
 */
public final class DisconnectStateSetter extends Y6.n implements X6.n {
    private final ConnectionState connState;
    private final int code;

    public DisconnectStateSetter(ConnectionState connState, int code, kotlin.coroutines.Continuation<?> completion) {
        super(2);
        this.connState = connState;
        this.code = code;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object m(Object scope, Object continuation) {
        return DisconnectStateSetterKt.disconnectStateSetter(AdbWifiHelper.INSTANCE, connState, code,
                (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }
}
