/*
 * Trie node holding a char key, its values and its child entries, plus a 256-slot table for
 * finding a child by key.
 */
package app.elroro;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CharTrie {
    public final List entries;
    public final char key;
    public final CharTrie[] table;
    public final List values;

    public CharTrie(char key, List values, ArrayList entries) {
        this.key = key;
        this.values = values;
        this.entries = entries;
        // each slot holds the only entry with that key, or null when there is none or more than one
        CharTrie[] temp = new CharTrie[256];
        // Keys of 256 or above never get a slot. Each slot scans every entry, so building costs
        // 256 times the entry count.
        for (int index = 0; index < 256; index++) {
            Iterator it = ((Iterable) this.entries).iterator();
            Object result = null;
            boolean found = false;
            Object single = null;
            while (true) {
                if (!it.hasNext()) {
                    if (found) {
                        result = single;
                    }
                    break;
                }
                Object next = it.next();
                if (((CharTrie) next).key != index) {
                    continue;
                }
                if (found) {
                    // A second match breaks out before result is set, so with keys 'a','a','b' the
                    // 'a' slot stays null while the 'b' slot holds its one child.
                    break;
                }
                found = true;
                single = next;
            }
            temp[index] = (CharTrie) result;
        }
        this.table = temp;
    }
}
