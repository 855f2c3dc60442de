// Stand-in for an obfuscated copy of Compose's GraphicsLayer (type).
package s0;

public class c_2 {
}
