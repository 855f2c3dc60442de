// Stand-in for the obfuscated Compose ColumnScopeInstance, the receiver of column and card content.
package E;

public final class A_2 implements app.layout.ColumnScopeInstance {
    public static final A_2 INSTANCE = new A_2();

    private A_2() {
    }
}
