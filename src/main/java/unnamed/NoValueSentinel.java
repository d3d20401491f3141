/*
 * Marker JSON element whose instances all equal one another and share one hash code taken from the
 * class, so INSTANCE and any new instance compare equal.
 */
package unnamed;

public final class NoValueSentinel extends JsonElement {
	public static final NoValueSentinel INSTANCE = new NoValueSentinel();

	@Deprecated
	public NoValueSentinel() {}

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof NoValueSentinel;
	}

	@Override
	public int hashCode() {
		return NoValueSentinel.class.hashCode();
	}
}
