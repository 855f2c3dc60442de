// Stand-in for an obfuscated copy of kotlin.Unit: the singleton that lambdas return.
package K6;

public final class C_2 implements core.Unit, app.kotlin.Unit {
    public static final C_2 a = new C_2();

    private C_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
