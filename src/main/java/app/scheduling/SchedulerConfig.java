/*
 * Pairs a time source with per-priority delay settings and derives retry backoff delays from them;
 * equals, hashCode and toString cover both fields.
 */
package app.scheduling;

import app.priority.Priority;
import app.timing.TimeSource;

import java.util.HashMap;

public final class SchedulerConfig {
    public final TimeSource clock;
    public final HashMap values;

    public SchedulerConfig(TimeSource clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    // Exponential backoff per attempt, at least the remaining time and at most the configured maximum.
    public final long computeDelay(Priority priority, long now, int attemptNumber) {
        long base;
        // Positive when now lies ahead of the clock, negative when it lies behind.
        long remaining = now - this.clock.now();
        // A priority with no entry gives null, and reading baseDelay then throws
        // NullPointerException.
        DelayConfig config = (DelayConfig) values.get(priority);
        long delta = config.baseDelay;
        int retries = attemptNumber - 1;
        // base feeds only the logarithm; a baseDelay of 1 or less is replaced by 2.
        if (delta > 1) {
            base = delta;
        } else {
            base = 2;
        }
        // On attempt 1, retries is 0 and log(0) is negative infinity, so the factor is 1 and the
        // delay equals baseDelay. With baseDelay 1000 on attempt 3, the delay is 9 × 1000 × log
        // 10000 / log 2000 ≈ 10905, then it is raised to remaining and capped by maxDelay.
        return Math.min(Math.max((long) (Math.pow(3.0, retries) * delta * Math.max(1.0d, Math.log(10000.0d) / Math.log(base * retries))), remaining), config.maxDelay);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof SchedulerConfig) {
            SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
            // Equal only when both the clock and the values map are equal.
            return !this.clock.equals(schedulerConfig.clock) || !this.values.equals(schedulerConfig.values) ? false : result;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields' hashes with the constant 1000003, so equal configs share a hash.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
