// Stand-in for the obfuscated Compose animation TweenSpec type (only compiled).
package z;

public final class w0_2 {
}
