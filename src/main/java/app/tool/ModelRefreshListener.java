/*
 * Reloads the language list whenever the task it listens to completes, whether it succeeded or
 * failed.
 */
package app.tool;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ModelRefreshListener implements OnCompleteListener {
    public static final ModelRefreshListener INSTANCE = new ModelRefreshListener();

    @Override
    public final void onComplete(Task it) {
        LanguageTool.INSTANCE.loadLanguageList();
    }
}
