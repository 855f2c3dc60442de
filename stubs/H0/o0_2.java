// Stand-in for an obfuscated copy of Compose's OwnerSnapshotObserver (a: observeReads runs the block).
package H0;

public final class o0_2 {
    public void a(Object target, X6.k_2 onChanged, X6.a_2 block) {
        block.f();
    }
}
