// Stand-in for an obfuscated keep annotation (androidx.annotation.Keep) on Gson-mapped classes.
package k

typealias a_2 = androidx.annotation.Keep
