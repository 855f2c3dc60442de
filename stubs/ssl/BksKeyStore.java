// Stand-in for the Huawei secure SDK's BKS trust store (renamed, not served): a KeyStore of type BKS.
package ssl;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

public final class BksKeyStore {
    public final KeyStore keyStore;

    /** Loads the BKS store from [in] (no password); a store that can't be read fails with IOException. */
    public BksKeyStore(InputStream in) throws IOException {
        try (InputStream stream = in) {
            keyStore = KeyStore.getInstance("BKS");
            keyStore.load(stream, null);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
