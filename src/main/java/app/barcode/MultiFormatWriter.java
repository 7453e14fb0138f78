/*
 * Picks a ZXing encoder for the requested barcode format and passes the whole request to it,
 * returning that encoder's bit matrix as is. A new encoder object is made on each call and nothing
 * is kept between calls, so the class holds no state. Formats with no case here raise
 * IllegalArgumentException before any encoding starts.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import com.google.zxing.datamatrix.DataMatrixWriter;

import com.google.zxing.aztec.AztecWriter;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.oned.UPCAWriter;

import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCEWriter;

import com.google.zxing.pdf417.PDF417Writer;

import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

public final class MultiFormatWriter implements Writer {
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format,
                            int width, int height,
                            Map<EncodeHintType, ?> hints) throws WriterException {

        com.google.zxing.Writer writer;
        // Cases key on the format's ordinal, so they follow the declaration order of
        // BarcodeFormat; ordinals 9, 12 and 13, and any above 15, reach the default and throw. A
        // null format fails here with NullPointerException.
        switch (format.ordinal()) {
            case 0:
                writer = new AztecWriter();
                break;
            case 1:
                writer = new CodaBarWriter();
                break;
            case 2:
                writer = new Code39Writer();
                break;
            case 3:
                writer = new Code93Writer();
                break;
            case 4:
                writer = new Code128Writer();
                break;
            case 5:
                writer = new DataMatrixWriter();
                break;
            case 6:
                writer = new EAN8Writer();
                break;
            case 7:
                writer = new EAN13Writer();
                break;
            case 8:
                writer = new ITFWriter();
                break;
            case 10:
                writer = new PDF417Writer();
                break;
            case 11:
                writer = new QRCodeWriter();
                break;
            case 14:
                writer = new UPCAWriter();
                break;
            case 15:
                writer = new UPCEWriter();
                break;
            default:
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        // Contents, size and hints go through unchanged, and any WriterException from the chosen
        // encoder reaches the caller.
        return writer.encode(contents, format, width, height, hints);
    }
}
