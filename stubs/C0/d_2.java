// Stand-in for the obfuscated Compose VelocityTracker (type only, only compiled).
package C0;

public final class d_2 {
}
