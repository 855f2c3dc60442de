// Stand-in for the obfuscated Material DrawerValue (only compiled: app.drawer's DrawerState copy has no caller).
package N;

public enum I0_2 {
    Closed,
    Open
}
