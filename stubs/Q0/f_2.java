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

    /** getStringAnnotations(tag, start, end): the ranges of [tag] that touch [start, end) (a collapsed range: hold start). */
    public List<d_2> c(int start, int end, String tag) {
        List<d_2> found = new ArrayList<>();
        for (d_2 range : ranges) {
            boolean hit = start == end ? range.start <= start && start < range.end
                    : Math.max(start, range.start) < Math.min(end, range.end);
            if (hit && range.tag.equals(tag)) {
                found.add(range);
            }
        }
        return found;
    }
}
