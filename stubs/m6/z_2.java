// Stand-in for an obfuscated copy of ktor's io.ktor.http.HttpMethod: field a is its value ("GET", "POST", ...).
package m6;

public final class z_2 {
    public final String a;

    public z_2(String value) {
        this.a = value;
    }

    @Override
    public String toString() {
        return "HttpMethod(value=" + a + ')';
    }
}
