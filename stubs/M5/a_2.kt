// Stand-in for an obfuscated "required field" annotation: the app's own annotations.NotNull, which JsonDeserializerWithOptions checks.
package M5

typealias a_2 = annotations.NotNull
