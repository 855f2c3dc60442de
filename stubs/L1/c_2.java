// Stand-in for an obfuscated copy of androidx DataStore's data state (type only).
package L1;

public class c_2 {
}
