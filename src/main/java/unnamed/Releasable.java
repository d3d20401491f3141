package unnamed;

/**
 * Base for objects that must fail fast once they have been released.
 */
public abstract class Releasable {

    /**
     * The private constructor limits subclasses to nested classes.
     */
    private Releasable() {
    }

    public abstract void ensureNotReleased();

    public static class ResourceReleaseTracker extends Releasable {

        /**
         * Volatile, so a release on one thread is seen by ensureNotReleased on another.
         */
        public volatile boolean released;

        public ResourceReleaseTracker() {
            super();
        }

        @Override
        public void ensureNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
