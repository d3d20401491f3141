/*
 * Decides once, at class load, how LongCounter instances are made, and exposes that choice as the
 * shared FACTORY supplier. The nested AtomicCounter maps the LongCounter operations onto
 * AtomicLong's atomic increment, add and read.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class CounterFactory {
    public static final Supplier<LongCounter> FACTORY;

    // Falls back to an AtomicLong based counter when AtomicCounterImpl can't be created
    static {
        Supplier counterFac;
        try {
            // Probe instance, thrown away; any Throwable from creating it, errors included,
            // selects the AtomicLong fallback.
            new AtomicCounterImpl();
            counterFac =
                    new Supplier() {
                        @Override
                        public Object get() {
                            return new AtomicCounterImpl();
                        }
                    };
        } catch (Throwable eUnused) {
            counterFac = new Supplier() {
                @Override
                public Object get() {
                    return new AtomicCounter();
                }
            };

        }
        // Assigned exactly once on either branch, which the final field's definite-assignment rule
        // requires.
        FACTORY = counterFac;
    }

    public static final class AtomicCounter extends AtomicLong implements LongCounter {
        @Override
        public void increment() {
            getAndIncrement();
        }

        @Override
        public long getValue() {
            return get();
        }

        @Override
        public void add(long n) {
            getAndAdd(n);
        }

        public AtomicCounter() {
        }
    }
}
