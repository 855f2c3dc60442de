// Stand-in for the obfuscated LookaheadDelegate.
package H0;

public class P extends O {
}
