// Stand-in for kotlin-reflect's FunctionClassDescriptor and FunctionTypeKind entries under readable names: the real ones.
package reflect.functions

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind

typealias FunctionClassDescriptor = kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor

val FunctionClassDescriptor.functionKind: FunctionTypeKind
    get() = functionTypeKind

val PlainFunction: FunctionTypeKind = FunctionTypeKind.Function.INSTANCE

val SuspendFunction: FunctionTypeKind = FunctionTypeKind.SuspendFunction.INSTANCE
