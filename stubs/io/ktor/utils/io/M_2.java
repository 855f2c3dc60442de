// Stand-in for an obfuscated copy of ktor's io.ktor.utils.io.ByteReadChannel: a() = suspend readAvailable(dst, offset, length).
package io.ktor.utils.io;

import kotlin.coroutines.Continuation;

public interface M_2 {
    /** Reads up to length bytes into dst at offset; the count read, -1 at end of input, or COROUTINE_SUSPENDED. */
    Object a(byte[] dst, int offset, int length, Continuation<? super Integer> continuation);
}
