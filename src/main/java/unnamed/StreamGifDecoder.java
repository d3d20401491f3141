/*
 * Glide decoder for GIF input streams. handles accepts a stream only when animation is not
 * disabled in the options and the header parsers identify it as a GIF. decode reads the whole
 * stream into a byte array and passes it, wrapped in a ByteBuffer, to the ByteBuffer decoder held
 * in b. Because everything is read first, the full GIF is in memory before decoding starts.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements ResourceDecoder {
	public final ArrayPool c;
	/**
	 * Receives the wrapped bytes, with i10, i11 and the options passed through unchanged.
	 */
	public final ResourceDecoder<ByteBuffer, GifFrameDecoder> b;
	public final List<ImageHeaderParser> a_4;

	public StreamGifDecoder(
			List<ImageHeaderParser> parsers,
			ResourceDecoder<ByteBuffer, GifFrameDecoder> gifDecoder,
			ArrayPool arrayPool) {
		this.a_4 = parsers;
		this.b   = gifDecoder;
		this.c   = arrayPool;
	}

	@Override
	public Resource decode(Object source, int i10, int i11, Options2 options) throws IOException {

		byte[] data = (byte[])null;
		Resource result = null;
		InputStream inputStream = (InputStream)source;
		ByteArrayOutputStream byteArrayOutputStream
				= new ByteArrayOutputStream(16384);
		try {
			// Reads in 16 KiB chunks until read returns -1 at the end of the stream; each time,
			// only the bytes actually read are copied.
			byte[] bytes = new byte[16384];
			while (true) {

				int length = inputStream.read(bytes);
				if (length == -1)
					break;
				byteArrayOutputStream.write(bytes, 0, length);
			}
			byteArrayOutputStream.flush();
			data = byteArrayOutputStream.toByteArray();
		} catch (IOException ex) {
			// a failed read leaves data null, so nothing is decoded
		}

		if (data != null) {

			ByteBuffer wrap = ByteBuffer.wrap(data);
			result = this.b.decode(wrap, i10, i11, options);
		}
		return result;
	}

	@Override
	public boolean handles(Object source, Options2 options) throws IOException {

		ImageHeaderParser.ImageType imageType = null;
		InputStream inputStream = (InputStream)source;
		// When animation is disabled, the stream is rejected without its header being read.
		Boolean value = options.get(GifOptions.DISABLE_ANIMATION);
		if (!value.booleanValue()) {
			List<ImageHeaderParser> parsers = this.a_4;
			ArrayPool arrayPool = this.c;
			// The array pool is passed along to the header parsers as they read the stream.
			imageType = ImageHeaderParserUtils.getType(parsers, inputStream, arrayPool);
			if (imageType == ImageHeaderParser.ImageType.GIF)
				return true;
		}
		return false;
	}
}
