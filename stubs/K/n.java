// Stand-in for an obfuscated copy of Compose foundation's cursor alpha animatable (only compiled: ContentLambda's cursor case has no caller).
package K;

public final class n {
}
