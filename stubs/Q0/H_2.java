// Stand-in for the obfuscated Compose TextStyle type; the stand-in renderer ignores styles.
package Q0;

public final class H_2 {
}
