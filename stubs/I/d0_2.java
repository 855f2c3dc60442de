// Stand-in for the obfuscated Compose KeyboardActionScope, the receiver of keyboard actions.
package I;

public interface d0_2 {
    /** The scope the stand-in renderer passes to keyboard actions. */
    d0_2 INSTANCE = new d0_2() {
    };
}
