// Stand-in for the Modifier companion under a readable-looking name: INSTANCE is the obfuscated i0.o.b.
package app.flow;

public interface ModifierCompanion extends i0.r_2 {
    ModifierCompanion INSTANCE = i0.o.b;
}
