// Stand-in for an obfuscated merged lambda class: the actions of rows and buttons.
package f1;

public abstract class f_2 implements X6.a_2 {
}
