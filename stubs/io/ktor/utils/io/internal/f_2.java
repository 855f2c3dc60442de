// Stand-in for an obfuscated copy of ktor's io.ktor.utils.io.pool.NoPoolImpl subclasses (merged, picked by classId): a pool that keeps nothing.
package io.ktor.utils.io.internal;

public final class f_2 implements J6.g_2 {
    public final int classId;

    public f_2(int classId) {
        this.classId = classId;
    }
}
