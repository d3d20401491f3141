/*
 * Sink that compresses written bytes with a Deflater and passes the output to a buffered sink
 * wrapping the given output. write hands each source segment to the deflater and drains the output
 * with deflate before the segment is released to the pool; flush forces a sync flush so everything
 * written so far can be decoded, and close finishes the compressed stream, ends the deflater and
 * closes the downstream sink.
 */
package unnamed

import java.io.IOException
import java.util.zip.Deflater
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

class DeflaterSink(
    out: ByteStringSink,
    private val deflater: Deflater
) : ByteStringSink {

  private val sink: BufferedSink = StringUtil.bufferSink(out)
  private var finished = false

  override fun write(source: Buffer2, byteCount: Long) {
    StringUtil.checkOffsetAndCount(source.size, 0L, byteCount)
    var remaining = byteCount
    while (remaining > 0) {
      val head = source.head!!
      // Each pass feeds at most what is left in the head segment: asking for 10000 bytes with 8192
      // unread in the head feeds 8192 now and 1808 on the next pass.
      val toDeflate = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
      deflater.setInput(head.data, head.pos, toDeflate)
      // Draining right after setInput lets the deflater consume the segment's bytes before pos
      // advances and the segment may be recycled.
      deflate(false)
      source.size -= toDeflate.toLong()
      head.pos += toDeflate
      if (head.pos == head.limit) {
        source.head = head.pop()
        SegmentPool.recycle(head)
      }
      remaining -= toDeflate.toLong()
    }
  }

  @IgnoreJRERequirement
  @Throws(IOException::class)
  fun deflate(syncFlush: Boolean) {
    val buffer = sink.buffer()
    while (true) {
      val s = buffer.writableSegment(1)

      val deflated: Int
      if (syncFlush) {
        // Output goes into the tail segment's free space after limit, so at most 8192 minus limit
        // bytes per call.
        deflated = deflater.deflate(s.data, s.limit, 8192 - s.limit, Deflater.SYNC_FLUSH)
      } else {
        deflated = deflater.deflate(s.data, s.limit, 8192 - s.limit)
      }

      if (deflated > 0) {
        s.limit += deflated
        buffer.size += deflated.toLong()
        sink.emit()
      } else if (deflater.needsInput()) {
        if (s.pos == s.limit) {
          // We allocated a tail segment, but didn't end up needing it. Recycle!
          buffer.head = s.pop()
          SegmentPool.recycle(s)
        }
        return
      }
    }
  }

  @Throws(IOException::class)
  override fun flush() {
    deflate(true)
    sink.flush()
  }

  @Throws(IOException::class)
  override fun close() {
    // A second close does nothing; finish, end and the sink close are each attempted, and the
    // first error among them is rethrown after finished is set.
    if (finished) return

    var thrown: Throwable? = null
    try {
      deflater.finish()
      deflate(false)
    } catch (e: Throwable) {
      thrown = e
    }

    try {
      deflater.end()
    } catch (e: Throwable) {
      if (thrown == null) thrown = e
    }

    try {
      sink.close()
    } catch (e: Throwable) {
      if (thrown == null) thrown = e
    }

    finished = true

    if (thrown != null) throw thrown
  }

  override fun timeout(): Timeout = sink.timeout()

  override fun toString() = "DeflaterSink($sink)"
}
