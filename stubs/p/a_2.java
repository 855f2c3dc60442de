// Stand-in for an obfuscated copy of appcompat's ActionMode.Callback (d create, c prepare, e item clicked, g destroy).
package p;

import android.view.Menu;
import android.view.MenuItem;

public interface a_2 {
    boolean d(S.u_2 mode, q.l_2 menu);

    boolean c(S.u_2 mode, Menu menu);

    boolean e(S.u_2 mode, MenuItem item);

    void g(S.u_2 mode);
}
