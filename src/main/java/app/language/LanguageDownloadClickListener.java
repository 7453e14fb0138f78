package app.language;

import android.app.Dialog;
import android.view.View;

import app.tool.LanguageTool;
import app.tool.ModelRefreshRetryListener;

import app.util.UiHelpersKt;

import app.util2.ErrorReporter;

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

    public LanguageDownloadClickListener(lc.c_2 owner, mc.b_2 target) {

        this.kind = 1;
        this.owner = owner;
        this.target = target;

    }

    @Override
    public final void onClick(View view) {

        // Kind 0 handles a language row's state icon; any other kind closes a dialog and continues
        // a chain.
        switch(this.kind) {

            case 0: {

                LanguageAdapter owner = (LanguageAdapter) this.owner;
                LanguageAdapter.LanguageViewHolder target = (LanguageAdapter.LanguageViewHolder) this.target;

                ErrorReporter.checkParameter(owner, "this$0");
                ErrorReporter.checkParameter(target, "this$1");

                // A negative position is clamped to 0, so the lookup never gets a negative index.
                LanguageItem language = (LanguageItem) owner.differ.f.get(Math.max(0, target.e()));
                switch (language.state) {

                    case -1 : { // undownloaded: start the model download

                        LanguageTool tool = LanguageTool.INSTANCE;
                        String str = language.code;

                        ErrorReporter.checkParameter(str, "language");

                        String code = qb.a_2.a(str);
                        // The converted code must be non-null and is checked before any request is
                        // built.
                        ErrorReporter.checkNotNull(code);

                        qb.b_2 request = new qb.b_2(code);
                        nb.b_2 options = new nb.b_2(false, false);

                        s8.i_2 task;
                        nb.d_2 modelManager = LanguageTool.modelManager;
                        Objects.requireNonNull(modelManager);

                            // With no registered manager, no download is attempted. A failed task
                            // is built instead, so the same listener is attached either way.
                            if (modelManager.a.containsKey(qb.b_2.class)) {

                                xa.b_2 provider = (xa.b_2) modelManager.a.get(qb.b_2.class);
                                Objects.requireNonNull(provider, "null reference");

                                pb.i_2 manager = (pb.i_2) provider.get();
                                task = manager.c(request, options);

                            } else {

                                kb.a_2 exception = new kb.a_2("Feature model \'" + qb.b_2.class.getSimpleName() + "\' doesn\'t have a corresponding modelmanager registered.", 13);
                                task = s8.l_2.d(exception);

                            }

                            task.c(ModelRefreshRetryListener.INSTANCE);
                        // Runs whether or not the task failed. The item's state is not changed
                        // here.
                        LanguageTool.pendingTexts.add(language.code);

                        tool.registerListener();

                        return;

                    } case 0: { // downloading

                        UiHelpersKt.showToast(Translator.getApp(), "Language model are downloading");
                        return;

                    } default: { // downloaded

                        // true marks the state-icon action, while a row click passes false.
                        owner.onLanguageAction.invoke(language, true);
                        return;

                    }

                }

            } default: {

                Dialog dialog = (lc.c_2) this.owner;
                mc.b_2 chainTask = (mc.b_2) this.target;

                ErrorReporter.checkParameter(dialog, "$dialog");
                ErrorReporter.checkParameter(chainTask, "$chainTask");

                // The dialog is closed before the next step of the chain starts.
                dialog.dismiss();
                chainTask.b();

            }

        }

    }

}
