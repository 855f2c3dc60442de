// Stand-in for an obfuscated copy of kotlin-reflect's KCallableImpl.
package j7;

public class g_2 {
}
