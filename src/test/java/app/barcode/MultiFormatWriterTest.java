/*
 * Plain JUnit tests of MultiFormatWriter. A QR code is checked module by module at its natural
 * size, then encoded larger and decoded with zxing's own reader. A format that has no writer is
 * refused.
 */
package app.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

import org.junit.Test;

/** MultiFormatWriter encodes through zxing's writers. */
public class MultiFormatWriterTest {

    @Test
    public void qrCodeIsEncodedAndReadBack() throws Exception {
        // Margin 0 and a 21×21 request make each matrix cell exactly one module.
        BitMatrix matrix = new MultiFormatWriter().encode("hello", BarcodeFormat.QR_CODE, 21, 21,
                Collections.singletonMap(EncodeHintType.MARGIN, 0));
        // Version 1 is 21 modules wide; its top-left finder pattern has a dark corner and centre
        // and a light separator.
        assertEquals(21, matrix.getWidth());
        assertTrue(matrix.get(0, 0));
        assertTrue(matrix.get(3, 3));
        assertFalse(matrix.get(7, 7));

        // Null hints keep the writer's defaults, including its margin.
        BitMatrix big = new MultiFormatWriter().encode("hello", BarcodeFormat.QR_CODE, 120, 120, null);
        int[] pixels = new int[120 * 120];
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 120; x++) {
                // Dark cells become opaque black pixels and light cells opaque white, in the ARGB
                // ints that RGBLuminanceSource reads.
                pixels[y * 120 + x] = big.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(120, 120, pixels)));
        // Reading back the original text shows that the larger matrix is a valid QR code.
        assertEquals("hello", new QRCodeReader().decode(bitmap).getText());
    }

    @Test(expected = IllegalArgumentException.class)
    public void formatWithoutWriterIsRefused() throws Exception {
        // MAXICODE has no writer, so encode throws IllegalArgumentException.
        new MultiFormatWriter().encode("x", BarcodeFormat.MAXICODE, 10, 10, null);
    }
}
