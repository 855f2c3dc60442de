package torsavio;

/**
 * Coroutine body run for a native onConnect: applies the result code to the current connection
 * through {@link ConnectStateSetterKt#connectStateSetter}.
 */
public final class ConnectStateSetter extends Y6.n implements X6.n {
    private final ConnectionState connState;
    private final int code;

    public ConnectStateSetter(ConnectionState connState, int code, kotlin.coroutines.Continuation<?> completion) {
        super(2);
        this.connState = connState;
        this.code = code;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object m(Object scope, Object continuation) {
        return ConnectStateSetterKt.connectStateSetter(AdbWifiHelper.INSTANCE, connState, code,
                (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }
}
