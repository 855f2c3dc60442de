// Stand-in for an obfuscated copy of kotlin.time.Duration: the real type.
package r8

typealias a_2 = kotlin.time.Duration
