// Stand-in for an obfuscated activity-result launcher type (the settings body's launcher).
package i5;

public interface a0_2 {
}
