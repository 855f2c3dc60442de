// Stand-in for an obfuscated activity-result launcher type (the settings body's launcher; app.common.ComposeLauncherHandler is one).
package i5;

public interface a0_2 {
}
