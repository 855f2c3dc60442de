/*
 * Two shared Function1 instances return a length, chosen by $r8$classId.
 */
package app.elroro;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m6.z_2;

public final class LengthMapper extends Lambda implements Function1 {
    public static final LengthMapper CHAR_SEQUENCE_LENGTH = new LengthMapper(1, 0);
    public static final LengthMapper STRING_MATCHER_LENGTH = new LengthMapper(1, 1);
    public final /* synthetic */ int $r8$classId;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Example: classId 0 with "abc" gives 3. Any other id returns the length of field a of a
        // z_2. The result is always boxed as an Integer.
        switch (this.$r8$classId) {
            case 0:
                CharSequence it = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return Integer.valueOf(it.length());
            default:
                z_2 entry = (z_2) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                return Integer.valueOf(entry.a.length());
        }
    }

    public LengthMapper(int arity, int classId) {
        super(arity);
        this.$r8$classId = classId;
    }
}
