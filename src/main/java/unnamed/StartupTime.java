/*
 * Holds the time in milliseconds at class initialization, narrowed to its low 32 bits.
 */
package unnamed;

/**
 * 启动时间
 */
public final class StartupTime {

    public static final int startTime = (int) (System.currentTimeMillis());

}
