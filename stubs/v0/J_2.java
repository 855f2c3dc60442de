// Stand-in for the obfuscated Compose VectorGroup (type only, only compiled).
package v0;

public final class J_2 {
}
