// Stand-in for an obfuscated copy of Compose's Animations (a float spec per vector component).
package z;

public interface r_2 {
    A_2 get(int index);
}
