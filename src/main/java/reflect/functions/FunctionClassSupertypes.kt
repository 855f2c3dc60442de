/*
 * Supplies the declared member functions of a built-in function class to reflection's descriptor
 * scope. declaredFunctions reads the owner's function kind and asks DescriptorFactory for a single
 * invoke function, flagged as suspend for suspend function classes. Every other kind gets an empty
 * list.
 */
package reflect.functions

import factory.DescriptorFactory
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import scopes.DeclaredFunctionsScope

class FunctionClassSupertypes(
    storageManager: StorageManager,
    descriptor: ClassDescriptor
) : DeclaredFunctionsScope(storageManager, descriptor) {

    // Only plain and suspend function classes declare an invoke function.
    override fun declaredFunctions(): List<Any?> {
        // The owner class must be a FunctionClassDescriptor, or this cast throws.
        val functionClass = ownerClass as FunctionClassDescriptor
        return when (functionClass.functionTypeKind) {
            FunctionTypeKind.Function.INSTANCE -> DescriptorFactory.singletonList(DescriptorFactory.createInvoke(functionClass, false))
            FunctionTypeKind.SuspendFunction.INSTANCE -> DescriptorFactory.singletonList(DescriptorFactory.createInvoke(functionClass, true))
            else -> emptyList()
        }
    }
}
