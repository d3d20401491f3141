package unnamed;

import java.util.UUID;

/**
 * Identifiers for new rows.
 */
public final class AssetNameFormatter {
    private AssetNameFormatter() {
    }

    /** A new random UUID as text. */
    public static String generateUUID() {
        return UUID.randomUUID().toString();
    }
}
