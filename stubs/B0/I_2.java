// Stand-in for the obfuscated Compose PointerInputScope type.
package B0;

public interface I_2 {
}
