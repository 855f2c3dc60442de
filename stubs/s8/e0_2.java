// Stand-in for an obfuscated copy of kotlinx.coroutines' Job.
package s8;

public interface e0_2 {

    /** parent */
    default e0_2 getParent() {
        return null;
    }
}
