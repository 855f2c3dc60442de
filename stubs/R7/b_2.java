// Stand-in for an obfuscated copy of kotlin-reflect's CapturedTypeConstructor.
package R7;

public interface b_2 {
}
