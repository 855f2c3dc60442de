// Stand-in for the obfuscated Compose Applier type.
package W;

public interface f_2 extends app.compose.runtime.ComposeApplier {
    f_2 INSTANCE = new f_2() {
    };
}
