package torsavio;

import com.bralezo.wadb.ConstructException;
import com.bralezo.wadb.Device;
import com.bralezo.wadb.Server;

import logging.Logger;

public final class ConnectionState extends Device {
    /**
     * Maps a wadb code to a state. Codes that match nothing are logged as errors and become
     * UNKNOWN.
     */
    public static final WadbConnState stateOf(ConnectionState connectionState, int i) {
        WadbConnState wadbConnState;
        if (i == 111) {
            wadbConnState = WadbConnState.CONN_REFUSED;
        } else if (i == 501) {
            wadbConnState = WadbConnState.CLOSED_PASSIVELY;
        } else {
            Integer[] unpairedCodes = {32, 295, 501};
            if (L6.l_2.J(i, unpairedCodes)) {
                wadbConnState = WadbConnState.UNPAIRED;
            } else {
                Logger.get("AdbWifiHelper").error("UNKNOWN STATE:  code:" + i);
                wadbConnState = WadbConnState.UNKNOWN;
            }
        }
        return wadbConnState;
    }

    @Override
    public final void onConnect(int code, String id, String modelName, String triggerAccessibility, String platform) {
        // Only code reaches the setter; id, modelName and the other arguments are dropped.
        s8.C_2.w(s8.C_2.c(kotlinx.coroutines.Dispatchers.getIO()), null, 0, new ConnectStateSetter(this, code, null), 3);
    }

    @Override
    public final void onDisconn(int code) {
        s8.C_2.w(s8.C_2.c(kotlinx.coroutines.Dispatchers.getIO()), null, 0, new DisconnectStateSetter(this, code, null), 3);
    }

    public ConnectionState(Server server) throws ConstructException {
        super(server);
    }
}
