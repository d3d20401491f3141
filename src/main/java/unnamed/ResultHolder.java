/*
 * Pairs a ScanResult with a LuminanceFrame, and shows the result's text as its string form.
 */
package unnamed;

/**
 * 结果持有者
 */
public class ResultHolder {
    public ScanResult result;
    public LuminanceFrame extra;

    public ResultHolder(ScanResult result, LuminanceFrame bitmap) {
        this.result = result;
        this.extra = bitmap;
    }

    @Override
    public String toString() {
        // Needs a non-null result, which the constructor does not check.
        return result.text;
    }
}
