package unnamed;

/**
 * An immutable size for a width and height.
 */
public class Size implements Comparable {

    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Scale the size to be as small as possible while still filling the specified size and
     * having the same width/height ratio.
     *
     * @param size The size to fill.
     * @return A new size with scaled dimensions.
     */
    public Size scaleToFill(Size size) {
        // Comparing cross products avoids division. For example, 4x3 filling 8x8: 32 <= 24 is
        // false, so the result is 10x8 (32 / 3 truncated).
        if (width * size.height <= size.width * height) {
            return new Size(size.width, (size.width * height) / width);
        } else {
            return new Size((width * size.height) / height, size.height);
        }
    }

    /**
     * Scale the size to be as large as possible while still fitting within the specified size and
     * having the same width/height ratio.
     *
     * @param size The size to fit within.
     * @return A new size with scaled dimensions.
     */
    public Size scaleToFit(Size size) {
        // For example, 4x3 fitting 8x8: 32 >= 24 holds, so the result is 8x6. A zero width or
        // height divides by zero, and large sides can overflow int.
        if (width * size.height >= size.width * height) {
            return new Size(size.width, (size.width * height) / width);
        } else {
            return new Size((width * size.height) / height, size.height);
        }
    }

    @Override
    public int compareTo(Object other) {
        Size otherSize = (Size) other;
        int thisPixels = height * width;
        int otherPixels = otherSize.height * otherSize.width;
        if (otherPixels < thisPixels) {
            return 1;
        } else if (otherPixels > thisPixels) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class check, so a subclass instance never equals a Size.
        if (obj == null || Size.class != obj.getClass()) {
            return false;
        }

        Size other = (Size) obj;

        return width == other.width && height == other.height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }

    @Override
    public int hashCode() {
        int result = width;
        result = 31 * result + height;
        return result;
    }
}
