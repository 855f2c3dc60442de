/*
 * Pooled items are new 2048-char arrays, and capacity is passed to e_2.
 */
package app.elroro;

import J6.e_2;

public final class CharArrayPool extends e_2 {
    @Override
    public final Object e() {
        return new char[2048];
    }

    public CharArrayPool(int capacity) {
        super(capacity);
    }
}
