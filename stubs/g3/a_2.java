// Stand-in for an obfuscated library type that PushManager's first constructor takes (type only).
package g3;

public class a_2 {
}
