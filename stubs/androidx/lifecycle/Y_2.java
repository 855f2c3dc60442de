// Stand-in for an obfuscated copy of androidx.lifecycle's ViewModel: the real one.
package androidx.lifecycle;

public abstract class Y_2 extends ViewModel {
}
