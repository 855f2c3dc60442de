// Stand-in for the obfuscated LookaheadCapablePlaceable.
package H0;

public class O {
    public F0.Q i;
}
