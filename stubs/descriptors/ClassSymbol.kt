// Stand-in for kotlin-reflect's ClassDescriptor under a readable name: the real one.
package descriptors

typealias ClassSymbol = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
