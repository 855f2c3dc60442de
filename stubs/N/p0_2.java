// Stand-in for the obfuscated Material TextFieldColors.
package N;

public final class p0_2 {
}
