package app.tool;

import android.database.Cursor;

import app.language.LanguageItem;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class LanguageListLoader implements OnSuccessListener {
    public static final LanguageListLoader INSTANCE = new LanguageListLoader();

    @Override
    public void onSuccess(Object result) {
        Set<TranslateRemoteModel> remoteModels = (Set<TranslateRemoteModel>) result;
        // Codes from the result set. Any pending code found here is removed from pendingLanguages
        // below.
        List<String> downloadedLanguages = new ArrayList<>(remoteModels.size());
        for (TranslateRemoteModel model : remoteModels) {
            downloadedLanguages.add(model.getLanguage());
        }
        // Iterates over a copy so that entries can be removed from pendingLanguages during the loop.
        for (String pending : new ArrayList<String>(LanguageTool.pendingLanguages)) {
            if (downloadedLanguages.contains(pending)) {
                LanguageTool.pendingLanguages.remove(pending);
            }
        }
        List<String> languages = TranslateLanguage.getAllLanguages();
        List<LanguageItem> items = new ArrayList<>(languages.size());
        for (String lan : languages) {
            // The state is 1 when the code is in the result set, 0 when it is still pending, and
            // -1 otherwise. The result set takes precedence over pending.
            int state = downloadedLanguages.contains(lan) ? 1 : LanguageTool.pendingLanguages.contains(lan) ? 0 : -1;
            items.add(new LanguageItem(lan, null, state, false, 10));
        }
        LanguageTool.languageList.setValue(CollectionsKt.sortedWith(items, new LanguageComparator()));
    }

    // First column of the next row, or 0 when there is none.
    public Object apply(Object o) {
        Cursor cursor = (Cursor) o;
        return cursor.moveToNext() ? cursor.getLong(0) : 0L;
    }
}
