package unnamed;

/**
 * Utility class for reading streams of bits rather than bytes.
 * 
 */
public final class BitReader {
	/**
	 * Buffer of data being read
	 */
	public final byte[] Data;
	/**
	 * Position in the current byte
	 */
	public int BitPos = 0;
	/**
	 * Current byte position
	 */
	public int BytePos = 0;

	/**
	 * Class constructor
	 * 
	 * @param data
	 *            Data to parse
	 */
	public BitReader(byte[] data) {
		this.Data = data;
	}

	/**
	 * Current number of bits available
	 */
	public int RemainingBits() {
		// Example: 4 bytes with BytePos 1 and BitPos 3 leaves (4-1)*8-3 = 21 bits.
		return (this.Data.length - this.BytePos) * 8 - this.BitPos;
	}

	/**
	 * Read the specified number of bits
	 * 
	 * @param bits
	 *            Number of bits to read (up to 32)
	 * @return Bits read in the low order of the return value
	 */
	public int ReadBits(int bits) {
		// check requested parameters are valid
		if (bits <= 0 || bits > 32 || bits > this.RemainingBits()) {
			// Also rejects reads past the end, so BytePos never runs beyond Data.
			throw new IllegalArgumentException(String.valueOf(bits));
		}

		// output value
		int result = 0;

		// if we're not aligned with a byte, start there
		if (this.BitPos > 0) {
			// number of bits available at the start
			// (never more than 8, so will fit in a byte)
			final int readBits = Math.min(bits, 8 - this.BitPos);
			// bits to remove on the right
			final int endOffset = 8 - this.BitPos - readBits;

			// bitmask to remove the top `BitPos` bits, then the bottom bits to
			// the right
			final int buffer = ((0xFF >> (8 - readBits) << endOffset) & this.Data[this.BytePos]) >> endOffset;

			// Example: BitPos 2, bits 3 gives readBits 3, endOffset 3, mask 0x38.
			result = buffer;
			bits -= readBits;
			this.BitPos += readBits;

			if (this.BitPos == 8) {
				// consumed all the bits in this byte, move on to the next
				this.BitPos = 0;
				this.BytePos++;
			}
		}

		// while we need more than a byte, append a byte
		if (bits > 0) {
			// Whole bytes are appended high first; a 32-bit read can come back negative.
			while (bits >= 8) {
				result <<= 8;
				result |= (0xFF & this.Data[this.BytePos]);
				bits -= 8;
				this.BytePos++;
			}

			// if we've got any left, truncate from the top of the next byte
			if (bits > 0) {
				result <<= bits;

				// bits to remove in the output
				final int endOffset = 8 - bits;
				// bitmask to keep the first `bits` of this byte, shifted down
				// to the low order
				final int buffer = ((0xFF >> endOffset << endOffset) & this.Data[this.BytePos]) >> endOffset;
				// Example: 3 bits left gives endOffset 5 and mask 0xE0.
				result |= buffer;
				// BytePos stays put, so the next read resumes inside this byte.
				this.BitPos += bits;
			}
		}

		return result;
	}
}
