// Stand-in for Compose's AnimationSpec under a readable-looking name.
package app.scroll;

public interface ScrollSpec {
}
