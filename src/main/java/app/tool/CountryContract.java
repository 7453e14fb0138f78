/*
 * Activity-result contract that opens CountryActivity with no input and reports true only for
 * RESULT_OK; the returned intent is ignored, so cancelling or any other code gives false.
 */
package app.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privorix.photo.fasttool.ui.net.country.CountryActivity;

public final class CountryContract extends ActivityResultContract<Void, Boolean> {
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Void input) {
        return new Intent(context, CountryActivity.class);
    }

    @Override
    public Boolean parseResult(int resultCode, @Nullable Intent intent) {
        return resultCode == Activity.RESULT_OK;
    }
}
