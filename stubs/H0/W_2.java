// Stand-in for an obfuscated holder of the Context a composable was given.
package H0;

public final class W_2 {
    public final Object b;

    public W_2(Object context) {
        this.b = context;
    }
}
