// Stand-in for an obfuscated copy of org.slf4j.LoggerFactory: hands out the real slf4j loggers.
package d9;

public final class e_2 {
    private e_2() {
    }

    public static org.slf4j.Logger c(String name) {
        return org.slf4j.LoggerFactory.getLogger(name);
    }
}
