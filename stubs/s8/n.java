// Stand-in for an obfuscated kotlinx-coroutines scope type a bottom sheet's content is given (type only, only compiled).
package s8;

public interface n {
}
