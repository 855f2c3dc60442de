// Stand-in for an obfuscated copy of androidx.lifecycle's Lifecycle.Event.
package androidx.lifecycle;

public enum n {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
