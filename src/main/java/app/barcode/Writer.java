package app.barcode;

import matrix.BitMatrix;

import java.util.Map;

/**
 * Turns contents into a BitMatrix for the given format, size and hints.
 */
public interface Writer {
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                     Map<EncodeHintType, ?> hints) throws WriterException;
}
