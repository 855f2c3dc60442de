// Stand-in for kotlin-reflect's GivenFunctionsMemberScope under a readable name: extends the real one.
package scopes

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

abstract class DeclaredFunctionsScope(storage: StorageManager, owner: ClassDescriptor) : GivenFunctionsMemberScope(storage, owner) {
    protected val ownerClass: ClassDescriptor
        get() = containingClass

    abstract fun declaredFunctions(): List<Any?>

    override fun recordLookup(name: Name, location: LookupLocation) {
        getContributedFunctions(name, location)
    }

    override fun computeDeclaredFunctions(): List<FunctionDescriptor> = declaredFunctions().filterIsInstance<FunctionDescriptor>()
}
