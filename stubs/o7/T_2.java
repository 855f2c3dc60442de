// Stand-in for an obfuscated copy of kotlin-reflect's TypeParameterDescriptor.
package o7;

public interface T_2 {
    java.util.List getUpperBounds();
}
