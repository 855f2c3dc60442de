// Stand-in for Compose foundation's VerticalAlignElement (align(CenterVertically) in a row); the stand-in renderer ignores it.
package E;

public final class VerticalAlignElement implements i0.r_2 {
}
