// Stand-in for an obfuscated copy of ktor's HttpRequestBuilder (i: its headers).
package m6;

public final class J_2 {
    public S.u_2 i;
}
