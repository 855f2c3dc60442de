// Stand-in for the obfuscated Compose MeasurePolicy type.
package F0;

public interface I_2 {
}
