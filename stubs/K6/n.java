// Stand-in for an obfuscated copy of kotlin.Result.Failure (a: the exception).
package K6;

public final class n implements java.io.Serializable {
    public final Throwable a;
    public n(Throwable exception) {
        this.a = exception;
    }
}
