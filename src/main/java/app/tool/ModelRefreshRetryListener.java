/*
 * Same action as ModelRefreshListener: any completion, successful or not, reloads the language
 * list.
 */
package app.tool;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ModelRefreshRetryListener implements OnCompleteListener {
    public static final ModelRefreshRetryListener INSTANCE = new ModelRefreshRetryListener();

    @Override
    public final void onComplete(Task it) {
        LanguageTool.INSTANCE.loadLanguageList();
    }
}
