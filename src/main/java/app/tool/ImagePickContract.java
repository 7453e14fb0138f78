/*
 * Activity-result contract that asks for a gallery image and returns it as a bitmap scaled to
 * cover a requested size. createIntent stores the width and height from its input array in
 * instance fields, and parseResult reads them later. Both calls must go to the same instance, and
 * the input needs at least two elements.
 */
package app.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privorix.photo.fasttool.Translator;

import java.io.InputStream;

public final class ImagePickContract extends
        ActivityResultContract<int[], Bitmap> {

    public int imageWidth;
    public int imageHeight;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, int[] input) {
        imageWidth = input[0];
        imageHeight = input[1];

        Intent intent = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // When no app handles the pick action, falls back to a generic content request for any
        // image type.
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        }
        return intent;
    }

    @Override
    public Bitmap parseResult(
            int resultCode,
            @Nullable Intent intent) {

        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        Uri imageUri = intent == null ? null : intent.getData();
        if (imageUri == null) {
            return null;
        }
        try {
            Context context = Translator.getApp();
            InputStream inputStream = context.getContentResolver()
                .openInputStream(imageUri);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float widthRatio = imageWidth * 1.0f / width;
            float heightRatio = imageHeight * 1.0f / height;
            // The larger ratio makes the scaled image at least as large as the target on both
            // sides. Example: a 1080×1920 target and a 2000×3000 photo give 0.54 and 0.64; scaling
            // by 0.64 yields 1280×1920.
            float ratio = Math.max(widthRatio, heightRatio);
            Matrix matrix = new Matrix();
            matrix.postScale(ratio, ratio);
            return Bitmap.createBitmap(bitmap, 0, 0, width, height,
                    matrix, false);
        } catch (Exception e) {
            return null;
        }
    }
}
