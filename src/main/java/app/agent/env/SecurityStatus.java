/*
 * Base for status markers that carry a SecurityLevel; the no-argument constructor defaults it to
 * Warn.
 */
package app.agent.env;

public abstract class SecurityStatus {
    public final SecurityLevel level;

    public SecurityStatus(SecurityLevel level) {
        this.level = level;
    }

    public SecurityStatus() {
        this(SecurityLevel.Warn);
    }
}
