/*
 * Holds one decoded barcode: its text, raw bytes, format, result points and optional metadata
 * keyed by ResultMetadataType. All fields are set in the constructors except metadata, which stays
 * null until putMetadata or putAllMetadata supplies a map. toString returns only the text.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.Map;

/**
 * Encapsulates the result of decoding a barcode within an image.
 */
public final class ScanResult
{

    public final String text;
    public final byte[] rawBytes;
    public final BarcodeFormat format;
    public ResultPoint[] resultPoints;
    /**
     * Null until the first metadata arrives.
     */
    public Map<ResultMetadataType, Object> metadata;

    public ScanResult(String text, byte[] rawBytes, int numBits, ResultPoint[] resultPoints, BarcodeFormat format, long timestamp)
    {
        this.text = text;
        this.rawBytes = rawBytes;
        this.resultPoints = resultPoints;
        this.format = format;
        this.metadata = null;
    }

    public ScanResult(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format)
    {
        System.currentTimeMillis();
        this.text = text;
        this.rawBytes = rawBytes;
        this.resultPoints = resultPoints;
        this.format = format;
        this.metadata = null;
    }


    @Override
    public String toString()
    {
        return text;
    }

    /**
     * @param newMetadata {@link ResultMetadataType} values and associated metadata
     */
    public void putAllMetadata(Map<ResultMetadataType, Object> newMetadata)
    {
        // A null map is ignored and leaves metadata unchanged.
        if (newMetadata != null)
        {
            if (metadata == null)
            {
                // The first map passed in is adopted as the field itself, so later putMetadata or
                // putAllMetadata calls write into that same caller-supplied map.
                metadata = newMetadata;
            } else
            {
                // Keys already present are overwritten by the new values.
                metadata.putAll(newMetadata);
            }
        }
    }

    /**
     * <p>Adds one metadata to the result.</p>
     *
     * @param type  {@link ResultMetadataType} of metadata
     * @param value metadata value to set
     */
    public void putMetadata(ResultMetadataType type, Object value)
    {
        if (metadata == null)
        {
            // Created lazily as an EnumMap, so keys iterate in the enum's declaration order.
            metadata = new EnumMap<ResultMetadataType, Object>(ResultMetadataType.class);
        }
        metadata.put(type, value);
    }

}
