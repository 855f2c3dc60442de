// Stand-in for an obfuscated copy of kotlin-reflect's AnnotationArrayArgumentVisitor (type only).
package G7;

public interface q_2 {
}
