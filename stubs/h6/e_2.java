// Stand-in for an obfuscated copy of ktor's HttpRequestData (e: its job).
package h6;

public class e_2 {
    public s8.e0_2 e;
}
