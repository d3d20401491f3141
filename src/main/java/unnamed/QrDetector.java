/*
 * Detects an Aztec symbol in a pixel matrix and samples it into a square grid. detect finds four
 * points around a centre, first with LineCornerLocator and otherwise by diagonal walks, averages
 * them, and repeats the search from that average. It then steps outward ring by ring with
 * findCornerPoint to count the bullseye rings. The ring corners are widened by expandCornerPoints
 * and their sides read by computeLineBits; the orientation is matched against FORMAT_INFO_BITS and
 * the parameter words are checked with Reed-Solomon before grid sampling. getDimension reads
 * compact and nbLayers, which detect sets.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class QrDetector {
    /**
     * One 12-bit pattern per orientation; detect takes the index whose pattern is within two bits
     * of the corner bits it read.
     */
    public static final int[] FORMAT_INFO_BITS = {3808, 476, 2107, 1799};
    public boolean compact;
    /**
     * All pixel tests go through image.b(x, y), and all bounds go through image.a and image.b.
     */
    public final BitMatrix image;
    /**
     * Number of bullseye rings counted by detect, from 1 up to at most 9.
     */
    public int nbCenterLayers;
    public int nbDataBlocks;
    public int nbLayers;
    /**
     * Index into FORMAT_INFO_BITS, which is also the corner where parameter reading and sampling
     * start.
     */
    public int rotation;

    public QrDetector(BitMatrix bitMatrix) {
        this.image = bitMatrix;
    }

    /**
     * Scales both diagonals, 0–2 and 1–3, about their own midpoints by newSide/oldSide. Example in
     * (a, b): points[0]=(4,4), points[2]=(0,0), oldSide 2 and newSide 4 give ratio 1, midpoint
     * (2,2) and offset (4,4), so the new ends are (6,6) and (-2,-2), twice the old diagonal.
     */
    public static ResultPoint[] expandCornerPoints(ResultPoint[] points, int oldSide, int newSide) {
        float ratio = ((float) newSide) / (((float) oldSide) * 2.0f);
        float x0 = points[0].a;
        float x2 = points[2].a;
        float y0 = points[0].b;
        float y2 = points[2].b;
        float centerX02 = (points[0].a + points[2].a) / 2.0f;
        float centerY02 = (points[0].b + points[2].b) / 2.0f;
        float dx02 = (x0 - x2) * ratio;
        float dy02 = (y0 - y2) * ratio;
        ResultPoint result0 = new ResultPoint(centerX02 + dx02, centerY02 + dy02);
        ResultPoint result2 = new ResultPoint(centerX02 - dx02, centerY02 - dy02);
        float x1 = points[1].a;
        float x3 = points[3].a;
        float y1 = points[1].b;
        float y3 = points[3].b;
        float dx13 = ratio * (x1 - x3);
        float centerX13 = (points[1].a + points[3].a) / 2.0f;
        float dy13 = ratio * (y1 - y3);
        float centerY13 = (points[1].b + points[3].b) / 2.0f;
        ResultPoint result1 = new ResultPoint(centerX13 + dx13, centerY13 + dy13);
        return new ResultPoint[]{result0, result1, result2, new ResultPoint(centerX13 - dx13, centerY13 - dy13)};
    }

    public AztecDetectorResult detect(boolean isMirror) throws NotFoundException {
        ResultPoint pointA;
        ResultPoint pointB;
        ResultPoint pointC;
        ResultPoint pointD;
        try {
            ResultPoint[] found = new LineCornerLocator(this.image, 10, this.image.a / 2, this.image.b / 2).detect();
            pointA = found[0];
            pointB = found[1];
            pointC = found[2];
            pointD = found[3];
        } catch (NotFoundException e) {
            // Corners not located: walk outwards diagonally from the image centre instead
            int imageCenterX = this.image.a / 2;
            int imageCenterY = this.image.b / 2;
            // The walks start just outside a box around the centre, 7 rows above or below and 7 or
            // 8 columns to either side.
            int topY = imageCenterY - 7;
            int rightX = imageCenterX + 7 + 1;
            int xA = rightX;
            int yA = topY;
            // Walk A steps up and right together until it leaves the image or image.b is true; the
            // last point that passed lies one step back, at (xA-1, yA+1).
            while (true) {
                yA--;
                if (!isInImage(xA, yA) || this.image.b(xA, yA)) {
                    break;
                }
                xA++;
            }
            int xA2 = xA - 1;
            int yA2 = yA + 1;
            // From there it slides right while the test stays false, steps back, then slides up
            // the column; pointA is the last false pixel in that column. Walks B, C and D repeat
            // this pattern down-right, down-left and up-left.
            while (isInImage(xA2, yA2) && !this.image.b(xA2, yA2)) {
                xA2++;
            }
            int xA3 = xA2 - 1;
            while (isInImage(xA3, yA2) && !this.image.b(xA3, yA2)) {
                yA2--;
            }
            pointA = new ResultPoint(xA3, yA2 + 1);
            int bottomY = imageCenterY + 7;
            int yB = bottomY;
            while (true) {
                yB++;
                if (!isInImage(rightX, yB) || this.image.b(rightX, yB)) {
                    break;
                }
                rightX++;
            }
            int xB2 = rightX - 1;
            int yB2 = yB - 1;
            while (isInImage(xB2, yB2) && !this.image.b(xB2, yB2)) {
                xB2++;
            }
            int xB3 = xB2 - 1;
            while (isInImage(xB3, yB2) && !this.image.b(xB3, yB2)) {
                yB2++;
            }
            pointB = new ResultPoint(xB3, yB2 - 1);
            int leftX = imageCenterX - 7;
            int xC = leftX - 1;
            while (true) {
                bottomY++;
                if (!isInImage(xC, bottomY) || this.image.b(xC, bottomY)) {
                    break;
                }
                xC--;
            }
            int xC2 = xC + 1;
            int yC2 = bottomY - 1;
            while (isInImage(xC2, yC2) && !this.image.b(xC2, yC2)) {
                xC2--;
            }
            int xC3 = xC2 + 1;
            while (isInImage(xC3, yC2) && !this.image.b(xC3, yC2)) {
                yC2++;
            }
            pointC = new ResultPoint(xC3, yC2 - 1);
            // The up-left walk reuses leftX and topY, which the earlier walks left unchanged.
            do {
                leftX--;
                topY--;
            } while (isInImage(leftX, topY) && !this.image.b(leftX, topY));
            int xD2 = leftX + 1;
            int yD2 = topY + 1;
            while (isInImage(xD2, yD2) && !this.image.b(xD2, yD2)) {
                xD2--;
            }
            int xD3 = xD2 + 1;
            while (isInImage(xD3, yD2) && !this.image.b(xD3, yD2)) {
                yD2--;
            }
            pointD = new ResultPoint(xD3, yD2 + 1);
        }
        // Mean of the four points passed through DateUtils2.round, e.g. a values 10, 30, 30 and 10
        // give 20; the second search starts here instead of at the image middle.
        int roughCenterX = DateUtils2.round((pointA.a + pointD.a + pointB.a + pointC.a) / 4.0f);
        int roughCenterY = DateUtils2.round((pointA.b + pointD.b + pointB.b + pointC.b) / 4.0f);
        ResultPoint cornerA;
        ResultPoint cornerB;
        ResultPoint cornerC;
        ResultPoint cornerD;
        try {
            ResultPoint[] found = new LineCornerLocator(this.image, 15, roughCenterX, roughCenterY).detect();
            cornerA = found[0];
            cornerB = found[1];
            cornerC = found[2];
            cornerD = found[3];
        } catch (NotFoundException e) {
            // Same four diagonal walks as the first fallback, now centred on the rough centre.
            int topY = roughCenterY - 7;
            int rightX = roughCenterX + 7 + 1;
            int xA = rightX;
            int yA = topY;
            while (true) {
                yA--;
                if (!isInImage(xA, yA) || this.image.b(xA, yA)) {
                    break;
                }
                xA++;
            }
            int xA2 = xA - 1;
            int yA2 = yA + 1;
            while (isInImage(xA2, yA2) && !this.image.b(xA2, yA2)) {
                xA2++;
            }
            int xA3 = xA2 - 1;
            while (isInImage(xA3, yA2) && !this.image.b(xA3, yA2)) {
                yA2--;
            }
            cornerA = new ResultPoint(xA3, yA2 + 1);
            int bottomY = roughCenterY + 7;
            int yB = bottomY;
            while (true) {
                yB++;
                if (!isInImage(rightX, yB) || this.image.b(rightX, yB)) {
                    break;
                }
                rightX++;
            }
            int xB2 = rightX - 1;
            int yB2 = yB - 1;
            while (isInImage(xB2, yB2) && !this.image.b(xB2, yB2)) {
                xB2++;
            }
            int xB3 = xB2 - 1;
            while (isInImage(xB3, yB2) && !this.image.b(xB3, yB2)) {
                yB2++;
            }
            cornerB = new ResultPoint(xB3, yB2 - 1);
            int leftX = roughCenterX - 7;
            int xC = leftX - 1;
            while (true) {
                bottomY++;
                if (!isInImage(xC, bottomY) || this.image.b(xC, bottomY)) {
                    break;
                }
                xC--;
            }
            int xC2 = xC + 1;
            int yC2 = bottomY - 1;
            while (isInImage(xC2, yC2) && !this.image.b(xC2, yC2)) {
                xC2--;
            }
            int xC3 = xC2 + 1;
            while (isInImage(xC3, yC2) && !this.image.b(xC3, yC2)) {
                yC2++;
            }
            cornerC = new ResultPoint(xC3, yC2 - 1);
            do {
                leftX--;
                topY--;
            } while (isInImage(leftX, topY) && !this.image.b(leftX, topY));
            int xD2 = leftX + 1;
            int yD2 = topY + 1;
            while (isInImage(xD2, yD2) && !this.image.b(xD2, yD2)) {
                xD2--;
            }
            int xD3 = xD2 + 1;
            while (isInImage(xD3, yD2) && !this.image.b(xD3, yD2)) {
                yD2--;
            }
            cornerD = new ResultPoint(xD3, yD2 + 1);
        }
        // The final centre, again the mean of the four corners; the ring walk starts from it.
        int centerX = DateUtils2.round((cornerA.a + cornerD.a + cornerB.a + cornerC.a) / 4.0f);
        int centerY = DateUtils2.round((cornerA.b + cornerD.b + cornerB.b + cornerC.b) / 4.0f);
        GridPoint gridPointA = new GridPoint(centerX, centerY);
        this.nbCenterLayers = 1;
        GridPoint gridPointB = gridPointA;
        GridPoint gridPointC = gridPointB;
        GridPoint gridPointD = gridPointC;
        // The pixel value the first ring is followed on; it flips after every ring.
        boolean color = true;
        // Each pass moves the four points diagonally out to the far edge of the current ring, in
        // (column, row) steps A (+1,-1), B (+1,+1), C (-1,+1) and D (-1,-1).
        while (this.nbCenterLayers < 9) {
            GridPoint nextA = findCornerPoint(gridPointA, color, 1, -1);
            GridPoint nextB = findCornerPoint(gridPointB, color, 1, 1);
            GridPoint nextC = findCornerPoint(gridPointC, color, -1, 1);
            GridPoint nextD = findCornerPoint(gridPointD, color, -1, -1);
            // From the fourth ring on, a ring is kept only if the D–A distance grows by about
            // (n+2)/n. Example: n=3, old distance 30 and new distance 50 give 50×3/(30×5)=1; the
            // accepted range is 0.75 to 1.25.
            if (this.nbCenterLayers > 2) {
                double ratio = DateUtils2.gridDistance(nextD.column, nextD.row, nextA.column, nextA.row) * this.nbCenterLayers / (DateUtils2.gridDistance(gridPointD.column, gridPointD.row, gridPointA.column, gridPointA.row) * (this.nbCenterLayers + 2));
                if (ratio < 0.75d || ratio > 1.25d) {
                    break;
                }
                // Each new corner is moved 3 pixels back toward the centre, and all four sides
                // between these points must score the same nonzero value in scoreTransition, so
                // each side lies mostly on one pixel value.
                GridPoint shiftedA = new GridPoint(nextA.column - 3, nextA.row + 3);
                GridPoint shiftedB = new GridPoint(nextB.column - 3, nextB.row - 3);
                GridPoint shiftedC = new GridPoint(nextC.column + 3, nextC.row - 3);
                GridPoint shiftedD = new GridPoint(nextD.column + 3, nextD.row + 3);
                int transition = scoreTransition(shiftedD, shiftedA);
                if (transition == 0 || scoreTransition(shiftedA, shiftedB) != transition || scoreTransition(shiftedB, shiftedC) != transition || scoreTransition(shiftedC, shiftedD) != transition) {
                    break;
                }
            }
            color = !color;
            this.nbCenterLayers++;
            gridPointB = nextB;
            gridPointC = nextC;
            gridPointD = nextD;
            gridPointA = nextA;
        }
        // Only 5 or 7 rings are accepted, and 5 marks a compact symbol.
        if (this.nbCenterLayers != 5 && this.nbCenterLayers != 7) {
            throw NotFoundException.getNotFoundInstance();
        }
        this.compact = this.nbCenterLayers == 5;
        // Half-pixel offsets push each ring corner outward to the outer edge of its pixel.
        ResultPoint[] bullseyeCorners = {new ResultPoint(((float) gridPointA.column) + 0.5f, ((float) gridPointA.row) - 0.5f), new ResultPoint(((float) gridPointB.column) + 0.5f, ((float) gridPointB.row) + 0.5f), new ResultPoint(((float) gridPointC.column) - 0.5f, ((float) gridPointC.row) + 0.5f), new ResultPoint(((float) gridPointD.column) - 0.5f, ((float) gridPointD.row) - 0.5f)};
        // Stretches the square from side 2n-3 to 2n, e.g. 7 to 10 for n=5, so its sides run
        // outside the bullseye where computeLineBits reads them.
        ResultPoint[] corners = expandCornerPoints(bullseyeCorners, (this.nbCenterLayers * 2) - 3, this.nbCenterLayers * 2);
        // Swapping corners 0 and 2 reverses the order in which the sides are walked, for a
        // mirrored image.
        if (isMirror) {
            ResultPoint swapped = corners[0];
            corners[0] = corners[2];
            corners[2] = swapped;
        }
        if (!isValidPoint(corners[0]) || !isValidPoint(corners[1]) || !isValidPoint(corners[2]) || !isValidPoint(corners[3])) {
            throw NotFoundException.getNotFoundInstance();
        }
        int sideLength = this.nbCenterLayers * 2;
        // Each side gives sideLength bits, with its first corner's end in the highest bit.
        int[] sides = {computeLineBits(corners[0], corners[1], sideLength), computeLineBits(corners[1], corners[2], sideLength), computeLineBits(corners[2], corners[3], sideLength), computeLineBits(corners[3], corners[0], sideLength)};
        int cornerBits = 0;
        for (int side : sides) {
            // Keeps 3 bits per side, its top two and its lowest, for 12 bits in all. Example with
            // sideLength 10: side 0b1100000001 gives 0b11, shifted to 0b110, plus 1, which is 7.
            cornerBits = (cornerBits << 3) + ((side >> (sideLength - 2)) << 1) + (side & 1);
        }
        // Rotates the 12 bits right by one, moving the lowest bit to bit 11; e.g. 1 becomes 2048.
        int rotatedBits = ((cornerBits & 1) << 11) + (cornerBits >> 1);
        int count = FORMAT_INFO_BITS.length;
        int shift = 0;
        while (shift < count) {
            if (Integer.bitCount(FORMAT_INFO_BITS[shift] ^ rotatedBits) <= 2) {
                this.rotation = shift;
                long parameterData = 0;
                for (int i = 0; i < 4; i++) {
                    // Sides are read starting at the matched rotation, so the words come in the
                    // symbol's own order.
                    int side = sides[(this.rotation + i) % 4];
                    // Compact takes bits 1–7 of each side, 28 bits in all. Full takes bits 1–5 and
                    // 7–11, skipping bit 6, for 40 bits, which needs the long.
                    parameterData = this.compact ? (parameterData << 7) + ((side >> 1) & 127) : (parameterData << 10) + (((side >> 2) & 992) + ((side >> 1) & 31));
                }
                int numCodewords = this.compact ? 7 : 10;
                int numDataCodewords = this.compact ? 2 : 4;
                int[] parameterWords = new int[numCodewords];
                // Splits the value into 4-bit words, filled from the end with the lowest bits: 7
                // words for compact and 10 for full.
                for (int i = parameterWords.length - 1; i >= 0; i--) {
                    parameterWords[i] = ((int) parameterData) & 15;
                    parameterData >>= 4;
                }
                try {
                    // The second argument is the count of check words: 5 for compact and 6 for
                    // full.
                    new ReedSolomonDecoder(GenericGF.k).a(parameterWords, numCodewords - numDataCodewords);
                    int result = 0;
                    // The first 2 or 4 words give 8 or 16 bits of data.
                    for (int i = 0; i < numDataCodewords; i++) {
                        result = (result << 4) + parameterWords[i];
                    }
                    if (this.compact) {
                        // Compact: the top 2 bits are layers minus 1 and the low 6 are data blocks
                        // minus 1, e.g. 67 (0b01000011) gives 2 layers and 4 blocks. Full uses the
                        // top 5 and low 11 of 16 bits the same way.
                        this.nbLayers = (result >> 6) + 1;
                        this.nbDataBlocks = (result & 63) + 1;
                    } else {
                        this.nbLayers = (result >> 11) + 1;
                        this.nbDataBlocks = (result & 2047) + 1;
                    }
                    BitMatrix bitMatrix = this.image;
                    GridSampler gridSampler = GridSampler.a;
                    int dimension = getDimension();
                    // The target square in grid units is centred on dimension/2 with side
                    // 2·nbCenterLayers and matches the corners taken from rotation onward, so
                    // sampling follows the symbol's orientation.
                    float half = ((float) dimension) / 2.0f;
                    float high = ((float) this.nbCenterLayers) + half;
                    float low = half - ((float) this.nbCenterLayers);
                    BitMatrix sampled = gridSampler.n(bitMatrix, dimension, dimension, PerspectiveTransform.a(low, low, high, low, high, high, low, high, corners[this.rotation % 4].a, corners[this.rotation % 4].b, corners[(this.rotation + 1) % 4].a, corners[(this.rotation + 1) % 4].b, corners[(this.rotation + 2) % 4].a, corners[(this.rotation + 2) % 4].b, corners[(this.rotation + 3) % 4].a, corners[(this.rotation + 3) % 4].b));
                    // The corners are widened again, from the 2n square to the whole symbol's
                    // dimension, for the result.
                    ResultPoint[] expandedCorners = expandCornerPoints(corners, this.nbCenterLayers * 2, getDimension());
                    return new AztecDetectorResult(sampled, expandedCorners, this.compact, this.nbDataBlocks, this.nbLayers);
                } catch (ReedSolomonException e) {
                    throw NotFoundException.getNotFoundInstance();
                }
            } else {
                shift++;
            }
        }
        // No orientation pattern lay within two bits.
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Takes ceil(distance) evenly spaced steps from from toward to and counts pixels that differ
     * from the start pixel. Returns 1 when the line is mostly true pixels, -1 when mostly false,
     * and 0 when between 10% and 90% differ. Example: distance 20 with 1 difference from a true
     * start gives 0.05, so 1.
     */
    public final int scoreTransition(GridPoint from, GridPoint to) {
        float distance = DateUtils2.gridDistance(from.column, from.row, to.column, to.row);
        float stepX = ((float) (to.column - from.column)) / distance;
        float stepY = ((float) (to.row - from.row)) / distance;
        float x = (float) from.column;
        float y = (float) from.row;
        boolean startColor = this.image.b(from.column, from.row);
        int errors = 0;
        for (int steps = (int) Math.ceil((double) distance); steps > 0; steps--) {
            x += stepX;
            y += stepY;
            if (this.image.b(DateUtils2.round(x), DateUtils2.round(y)) != startColor) {
                errors++;
            }
        }
        float errorRatio = ((float) errors) / distance;
        if (errorRatio <= 0.1f || errorRatio >= 0.9f) {
            return errorRatio <= 0.1f == startColor ? 1 : -1;
        }
        return 0;
    }

    /**
     * Symbol side in modules. Compact is 4n+11, so n=1 gives 15. Full is 4n+15 up to 4 layers,
     * then adds 2 for n=5 to 11, 4 for n=12 to 19, and so on; e.g. n=5 gives 37 and n=12 gives 67.
     */
    public final int getDimension() {
        if (this.compact) {
            return (this.nbLayers * 4) + 11;
        }
        if (this.nbLayers <= 4) {
            return (this.nbLayers * 4) + 15;
        }
        return (((this.nbLayers - 4) / 8 + 1) * 2) + 15 + (this.nbLayers * 4);
    }

    /**
     * Steps diagonally by (dx, dy) while the pixel equals color, then from the last matching point
     * slides along the column direction, then along the row direction. It returns the last point
     * still of that color, and the start point itself is never tested.
     */
    public final GridPoint findCornerPoint(GridPoint start, boolean color, int dx, int dy) {
        int x = start.column + dx;
        int y = start.row;
        while (true) {
            y += dy;
            if (!isInImage(x, y) || this.image.b(x, y) != color) {
                int x2 = x - dx;
                int y2 = y - dy;
                while (isInImage(x2, y2) && this.image.b(x2, y2) == color) {
                    x2 += dx;
                }
                int x3 = x2 - dx;
                while (isInImage(x3, y2) && this.image.b(x3, y2) == color) {
                    y2 += dy;
                }
                return new GridPoint(x3, y2 - dy);
            }
            x += dx;
        }
    }

    /**
     * Columns 0 to image.a-1 and rows 1 to image.b-1 count as inside.
     */
    public final boolean isInImage(int x, int y) {
        return x >= 0 && x < this.image.a && y > 0 && y < this.image.b;
    }

    public final boolean isValidPoint(ResultPoint point) {
        return isInImage(DateUtils2.round(point.a), DateUtils2.round(point.b));
    }

    /**
     * Samples size points spaced distance/size apart starting at from, so to itself is not
     * sampled; sample i sets bit size-1-i, e.g. size 10 and i=0 sets 512.
     */
    public final int computeLineBits(ResultPoint from, ResultPoint to, int size) {
        float distance = DateUtils2.distance(from.a, from.b, to.a, to.b);
        float moduleSize = distance / ((float) size);
        float startX = from.a;
        float startY = from.b;
        float stepX = ((to.a - startX) * moduleSize) / distance;
        float stepY = ((to.b - startY) * moduleSize) / distance;
        int result = 0;
        for (int i = 0; i < size; i++) {
            if (this.image.b(DateUtils2.round(((float) i) * stepX + startX), DateUtils2.round(((float) i) * stepY + startY))) {
                result |= 1 << ((size - i) - 1);
            }
        }
        return result;
    }

    /**
     * Pixel position used by the ring walk; toString gives e.g. "<3 4>".
     */
    public static final class GridPoint {
        public final int column;
        public final int row;

        public GridPoint(int column, int row) {
            this.column = column;
            this.row = row;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append('<');
            sb.append(this.column);
            sb.append(' ');
            sb.append(this.row);
            sb.append('>');
            return sb.toString();
        }
    }
}
