// Stand-in for an obfuscated copy of ktor's HeaderValue.
package m6;

public class p_2 {
    public String a;
    public java.util.List b;
}
