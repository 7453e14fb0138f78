package com.privorix.photo.fasttool.ui.ocr;

import android.graphics.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PixelCanvas.class)
public class PixelScratchTest {
    @Test
    public void scratch() throws Exception {
        Bitmap src = Bitmap.createBitmap(312, 132, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 132; y++) for (int x = 0; x < 312; x++) src.setPixel(x, y, (y > 40 && y < 90 && x > 50 && x < 100) ? Color.BLACK : Color.WHITE);
        Bitmap target = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        System.err.println("SCR target=" + target.getPixel(60, 60));
        Canvas c = new Canvas(target);
        Matrix m = new Matrix(); m.setScale(1.0256f, 1.0256f); m.postTranslate(0, 167.3f);
        int save = c.getSaveCount(); c.save(); c.concat(m);
        c.drawBitmap(src, null, new Rect(0, 0, 312, 132), null);
        c.restoreToCount(save);
        System.err.println("SCR after=" + target.getPixel(60, 60) + " " + target.getPixel(60, 230));
        android.widget.ImageView iv = new android.widget.ImageView(org.robolectric.RuntimeEnvironment.getApplication());
        iv.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
        iv.setImageBitmap(src);
        iv.measure(android.view.View.MeasureSpec.makeMeasureSpec(320, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(470, android.view.View.MeasureSpec.EXACTLY));
        iv.layout(0, 0, 320, 470);
        Bitmap t2 = androidx.core.view.ViewKt.drawToBitmap(iv, Bitmap.Config.ARGB_8888);
        System.err.println("SCR iv=" + t2.getPixel(60, 60) + " " + t2.getPixel(60, 230));
        try (FileOutputStream out = new FileOutputStream("/tmp/scratch.png")) { target.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }
}
