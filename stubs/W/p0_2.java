// Stand-in for an obfuscated copy of Compose's Recomposer.State.
package W;

public enum p0_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
