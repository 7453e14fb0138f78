/*
 * Receives PermissionX's result on the home screen and starts OcrActivity from that activity only
 * when every requested permission was granted. The granted and denied lists are never read.
 */
package base;

import android.content.Intent;

import com.permissionx.guolindev.callback.RequestCallback;
import com.privorix.photo.fasttool.ui.main.MainActivity;
import com.privorix.photo.fasttool.ui.ocr.OcrActivity;

import java.util.List;

/** The camera permission's answer on the home screen: granted opens the photo translator, denied stays. */
public final class ResultCallback implements RequestCallback {
    public final MainActivity activity;

    public ResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            activity.startActivity(new Intent(activity, OcrActivity.class));
        }
    }
}
