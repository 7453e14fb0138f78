/*
 * Handles two unrelated clicks, chosen by kind, which is fixed by the constructor used. Kind 0,
 * the state icon of a language row, starts an ML Kit translation model download for an
 * undownloaded language, shows a toast while one is downloading, and otherwise passes the item to
 * onLanguageAction with true. Kind 1 dismisses a permission rationale dialog and then finishes its
 * chain task.
 */
package app.language;

import android.app.Dialog;
import android.view.View;

import app.tool.LanguageTool;
import app.tool.ModelRefreshRetryListener;

import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import app.util.UiHelpersKt;

import kotlin.jvm.internal.Intrinsics;

import com.privorix.photo.fasttool.Translator;

import java.util.Objects;

public final class LanguageDownloadClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object target;

    public LanguageDownloadClickListener(LanguageAdapter adapter, LanguageAdapter.LanguageViewHolder target) {

        this.kind = 0;
        this.owner = adapter;
        this.target = target;

    }

    public LanguageDownloadClickListener(com.permissionx.guolindev.dialog.RationaleDialog owner, com.permissionx.guolindev.request.ChainTask target) {

        this.kind = 1;
        this.owner = owner;
        this.target = target;

    }

    @Override
    public final void onClick(View view) {

        switch(this.kind) {

            case 0: {

                LanguageAdapter owner = (LanguageAdapter) this.owner;
                LanguageAdapter.LanguageViewHolder target = (LanguageAdapter.LanguageViewHolder) this.target;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(target, "this$1");

                // getBindingAdapterPosition returns NO_POSITION (-1) when the holder has no
                // adapter position; clamping to 0 makes such a click act on the first item.
                LanguageItem language = owner.differ.getCurrentList().get(Math.max(0, target.getBindingAdapterPosition()));
                switch (language.state) {

                    case -1 : { // undownloaded: start the model download

                        Intrinsics.checkNotNullParameter(language.code, "language");

                        // fromLanguageTag returns null for a tag ML Kit cannot translate, and
                        // checkNotNull then throws, so only supported codes reach the download.
                        String code = TranslateLanguage.fromLanguageTag(language.code);
                        Intrinsics.checkNotNull(code);

                        TranslateRemoteModel request = new TranslateRemoteModel.Builder(code).build();
                        // No builder options are set, so the download carries no extra conditions.
                        DownloadConditions options = new DownloadConditions.Builder().build();

                        RemoteModelManager modelManager = LanguageTool.remoteModelManager;
                        // The shared manager must be set up before any click; a null one throws
                        // here.
                        Objects.requireNonNull(modelManager);

                        // A failed download completes the task with an error, so the same
                        // listener runs either way.
                        modelManager.download(request, options).addOnCompleteListener(ModelRefreshRetryListener.INSTANCE);
                        // Neither this step nor the reload waits for the download task, which
                        // finishes later.
                        LanguageTool.pendingLanguages.add(language.code);

                        LanguageTool.INSTANCE.loadLanguageList();

                        return;

                    } case 0: { // downloading

                        UiHelpersKt.showToast(Translator.getApp(), "Language model are downloading");
                        return;

                    } default: { // downloaded

                        // A downloaded language passes true here, while a row click on the same
                        // item passes false.
                        owner.onLanguageAction.invoke(language, true);
                        return;

                    }

                }

            } default: {

                Dialog dialog = (com.permissionx.guolindev.dialog.RationaleDialog) this.owner;
                com.permissionx.guolindev.request.ChainTask chainTask = (com.permissionx.guolindev.request.ChainTask) this.target;

                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(chainTask, "$chainTask");

                // The dialog is dismissed before the chain task continues.
                dialog.dismiss();
                chainTask.finish();

            }

        }

    }

}
