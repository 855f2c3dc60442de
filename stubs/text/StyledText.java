// Stand-in for Compose's AnnotatedString under a readable-looking name: the obfuscated copy Q0.f_2 is one.
package text;

public abstract class StyledText {
}
