// Stand-in for kotlin-reflect's descriptor helpers under a readable name: FunctionInvokeDescriptor.Factory and a one-item list.
package factory;

import java.util.Collections;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor;

public final class DescriptorFactory {
    public static final DescriptorFactory INSTANCE = new DescriptorFactory();

    public static <T> List<T> singletonList(T item) {
        return Collections.singletonList(item);
    }

    public static FunctionInvokeDescriptor createInvoke(FunctionClassDescriptor functionClass, boolean isSuspend) {
        return FunctionInvokeDescriptor.Factory.create(functionClass, isSuspend);
    }
}
