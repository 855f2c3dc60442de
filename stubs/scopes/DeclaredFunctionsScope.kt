// Stand-in for kotlin-reflect's GivenFunctionsMemberScope under a readable name: extends the real one.
package scopes

import descriptors.ClassSymbol
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import storage.ValueStorage

abstract class DeclaredFunctionsScope(storage: ValueStorage, owner: ClassSymbol) : GivenFunctionsMemberScope(storage, owner) {
    protected val ownerClass: ClassSymbol
        get() = containingClass

    abstract fun declaredFunctions(): List<Any?>

    override fun recordLookup(name: Name, location: LookupLocation) {
        getContributedFunctions(name, location)
    }

    override fun computeDeclaredFunctions(): List<FunctionDescriptor> = declaredFunctions().filterIsInstance<FunctionDescriptor>()
}
