// Stand-in for an obfuscated copy of Compose's AnnotatedString: a is the text, ranges its string annotations.
package Q0;

import java.util.ArrayList;
import java.util.List;

public final class f_2 extends text.StyledText implements CharSequence {
    public final String a;
    public final List<d_2> ranges = new ArrayList<>();

    public f_2(String text) {
        this.a = text;
    }

    @Override
    public int length() {
        return a.length();
    }

    @Override
    public char charAt(int index) {
        return a.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return a.subSequence(start, end);
    }

    @Override
    public String toString() {
        return a;
    }
}
