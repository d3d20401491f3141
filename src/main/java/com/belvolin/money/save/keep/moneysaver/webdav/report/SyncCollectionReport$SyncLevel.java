package com.belvolin.money.save.keep.moneysaver.webdav.report;

/**
 * <h1>{@code Sync-Level} header datatypes</h1>
 */
public enum SyncCollectionReport$SyncLevel {
    LEVEL_1("1"),
    LEVEL_INFINITY("infinite");
    
    /**
     * Human-readable string.
     */
    private final String value;
    
    /**
     * Constructor.
     * 
     * @param value human-readable string to store
     */
    private SyncCollectionReport$SyncLevel(String value) {
        this.value = value;
    }
    
    /** {@inheritDoc} */
    @Override
    public String toString() {
        // Returns the literal Sync-Level header value, "1" or "infinite", not the constant name.
        return this.value;
    }
}
