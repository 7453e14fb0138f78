/*
 * Activity-result contract for InputActivity that passes the current text in the "text" extra and
 * returns a two-item list: the text read back, then "translate" on RESULT_OK or "" otherwise.
 */
package app.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privorix.photo.fasttool.ui.input.InputActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TextContract extends ActivityResultContract<String, List<String>> {
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, String input) {
        Intent intent = new Intent(context, InputActivity.class);
        intent.putExtra("text", input);
        return intent;
    }

    @Override
    public List<String> parseResult(int resultCode, @Nullable Intent intent) {
        // The text is read whatever the result code, and a null intent or missing extra gives "".
        // Example: OK with "hello" gives ["hello", "translate"]; cancel gives ["hello", ""].
        String input = intent == null ? null : intent.getStringExtra("text");
        if (input == null) {
            input = "";
        }
        String enter = resultCode == Activity.RESULT_OK ? "translate" : "";
        return CollectionsKt.listOf(new String[]{input, enter});
    }
}
