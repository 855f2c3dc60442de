package reflect.functions

import descriptors.ClassSymbol
import factory.DescriptorFactory
import scopes.DeclaredFunctionsScope
import storage.ValueStorage

class FunctionClassSupertypes(
    storageManager: ValueStorage,
    descriptor: ClassSymbol
) : DeclaredFunctionsScope(storageManager, descriptor) {

    // Only plain and suspend function classes declare an invoke function.
    override fun declaredFunctions(): List<Any?> {
        val functionClass = ownerClass as FunctionClassDescriptor
        return when (functionClass.functionKind) {
            PlainFunction -> DescriptorFactory.singletonList(DescriptorFactory.createInvoke(functionClass, false))
            SuspendFunction -> DescriptorFactory.singletonList(DescriptorFactory.createInvoke(functionClass, true))
            else -> emptyList()
        }
    }
}
