package unnamed;

import com.bumptech.glide.load.EncodeStrategy;

/**
 * Encoder for resources that also reports the strategy it encodes with.
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface ResourceEncoder<T> extends Encoder<Resource<T>> {

    /**
     * Asked per call, so the strategy can depend on the options given.
     */
    EncodeStrategy getEncodeStrategy(Options options);
}
