package app.barcode;

import ads.render.DataMatrixWriter;

import aztec.AztecWriter;

import matrix.BitMatrix;

import upc.UPCAWriter;

import linear.CodabarWriter;
import linear.Code128Writer;
import linear.Code39Writer;
import linear.Code93Writer;
import linear.EAN13Writer;
import linear.EAN8Writer;
import linear.ITFWriter;
import linear.UPCEWriter;

import pdf417.PDF417Writer;

import app.callbacks.QRCodeWriter;

import java.util.Map;

public final class MultiFormatWriter implements Writer {
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format,
                            int width, int height,
                            Map<EncodeHintType, ?> hints) throws WriterException {

        Writer writer;
        // Dispatch is on the enum ordinal, so reordering or inserting BarcodeFormat constants
        // changes which writer is chosen. A null format throws NullPointerException here.
        switch (format.ordinal()) {
            case 0:
                writer = new AztecWriter(5);
                break;
            case 1:
                writer = new CodabarWriter();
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
                writer = new DataMatrixWriter(6);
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
                writer = new PDF417Writer(5);
                break;
            case 11:
                writer = new QRCodeWriter(2);
                break;
            case 14:
                writer = new UPCAWriter(20);
                break;
            case 15:
                writer = new UPCEWriter();
                break;
            default:
                // Ordinals 9, 12, 13 and any above 15 land here. This is unchecked, so callers
                // catching only WriterException will not see it.
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        // A fresh writer is built per call, and all arguments are passed through unchanged.
        return writer.encode(contents, format, width, height, hints);
    }
}
