// Stand-in for an obfuscated copy of kotlin-reflect's PackageFragmentProviderOptimized.
package o7;

public interface H_2 extends E_2 {
    boolean c(N7.c_2 fqName);
    void b(N7.c_2 fqName, java.util.ArrayList fragments);
}
