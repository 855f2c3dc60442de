// Stand-in for an obfuscated holder of a list (kotlin-reflect's array-argument collector): a is the list.
package V5;

public class f_2 {
    public final Object a;

    public f_2(Object list) {
        this.a = list;
    }
}
