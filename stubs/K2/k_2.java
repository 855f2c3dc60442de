// Stand-in for Coil's ImageLoader (obfuscated): the stand-in image element loads nothing.
package K2;

public final class k_2 {
}
