// Stand-in for kotlin.Unit under a readable-looking name; K6.C_2 (the obfuscated copy) is its one instance.
package app.kotlin;

public interface Unit extends core.Unit {
    Unit INSTANCE = K6.C_2.a;
}
