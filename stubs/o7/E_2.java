// Stand-in for an obfuscated copy of kotlin-reflect's PackageFragmentProvider.
package o7;

public interface E_2 {
    java.util.Collection a(N7.c_2 fqName);
}
