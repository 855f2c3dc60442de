// Stand-in for Compose's ColumnScopeInstance under a readable-looking name: the obfuscated E.A_2 implements it.
package app.layout;

public interface ColumnScopeInstance {
    ColumnScopeInstance INSTANCE = E.A_2.INSTANCE;
}
