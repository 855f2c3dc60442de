// Stand-in for the obfuscated Compose SaveableStateHolder (type only, only compiled).
package f0;

public final class c_2 {
}
