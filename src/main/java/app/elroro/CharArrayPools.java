package app.elroro;

import J6.g_2;

public abstract class CharArrayPools {
    public static final g_2 pool;

    static {
        // pooling can be switched off through a system property
        String property = System.getProperty("ktor.internal.cio.disable.chararray.pooling");
        // The property is read once at class load. Only a case-insensitive "true" disables
        // pooling, and later changes have no effect.
        pool = property != null && Boolean.parseBoolean(property) ? new io.ktor.utils.io.internal.f_2(1) : new CharArrayPool(4096);
    }
}
