/*
 * Creates threads named glide-<prefix>-thread-<n>, numbering from 0 for each factory; with prefix
 * "source", the first two are glide-source-thread-0 and glide-source-thread-1.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;

public final class PrefixedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String prefix;
    public int threadCount;

    public PrefixedThreadFactory(String prefix, boolean daemon) {
        this.prefix = prefix;
        this.daemon = daemon;
    }

    /**
     * Synchronized so two concurrent calls never read the same count and produce duplicate names.
     */
    @Override
    public final synchronized Thread newThread(Runnable runnable) {
        NamedThread result;
        StringBuilder sb = new StringBuilder();
        sb.append("glide-");
        sb.append(this.prefix);
        sb.append("-thread-");
        sb.append(this.threadCount);
        result = new NamedThread(this, runnable, sb.toString());
        this.threadCount++;
        return result;
    }
}
