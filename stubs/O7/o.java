// Stand-in for an obfuscated copy of kotlin-reflect's protobuf ExtensionDescriptor (c: repeated).
package O7;

public class o {
    public boolean c;
}
