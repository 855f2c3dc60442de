package torsavio;

import com.bralezo.wadb.ConstructException;
import com.bralezo.wadb.Pairer;

import util.StringUtils;

public final class PairerImpl extends Pairer {
    public final kotlinx.coroutines.CancellableContinuation callback;

    @Override
    public final void onpair(int result, String guid) {
        if (result == 0) {
            System.out.println((Object) StringUtils.concat("paired ok, guid=", guid));
        } else {
            System.out.println((Object) StringUtils.appendInt(result, "paired failed, code="));
        }
        this.callback.resumeWith(AdbWifiHelper.toPairingResult(result));
    }

    public PairerImpl(kotlinx.coroutines.CancellableContinuation callback) throws ConstructException {
        super();
        this.callback = callback;
    }
}
