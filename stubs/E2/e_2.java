// Stand-in for an obfuscated holder whose dismissal a bottom sheet calls (type only, only compiled).
package E2;

public final class e_2 {
}
