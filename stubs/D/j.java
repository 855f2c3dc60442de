// Stand-in for the obfuscated Compose MutableInteractionSource: the stand-in renderer keeps no interactions.
package D;

public final class j {
}
