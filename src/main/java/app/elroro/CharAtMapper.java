/*
 * Two shared Function2 instances read one char at a given index, chosen by $r8$classId.
 */
package app.elroro;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m6.z_2;

public final class CharAtMapper extends Lambda implements Function2 {
    public static final CharAtMapper CHAR_SEQUENCE_CHAR_AT = new CharAtMapper(2, 0);
    public static final CharAtMapper MATCHER_CHAR_AT = new CharAtMapper(2, 1);
    public final /* synthetic */ int $r8$classId;

    public CharAtMapper(int arity, int classId) {
        super(arity);
        this.$r8$classId = classId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Example: classId 0 with ("abc", 1) gives 'b'. Any other id reads from field a of a z_2.
        // An index out of range throws from charAt.
        switch (this.$r8$classId) {
            case 0:
                CharSequence s = (CharSequence) obj;
                int index = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(s, "s");
                return Character.valueOf(s.charAt(index));
            default:
                z_2 m = (z_2) obj;
                int index2 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(m, "m");
                return Character.valueOf(m.a.charAt(index2));
        }
    }
}
