/*
 * One click listener class serves several screens. Each constructor stores the target and a type
 * code, and onClick casts target back to the class matching that code and runs that screen's
 * action. The type is final and set only by the constructors, so each cast matches what was passed
 * in. Case 3 goes on asynchronously: deleting a translation model triggers ModelRefreshListener,
 * which reloads the language list.
 */
package app.tool;

import android.view.View;

import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.privorix.photo.fasttool.ui.net.NetActivity;
import com.privorix.photo.fasttool.ui.ocr.OcrActivity;

import java.util.Objects;

import app.ads.net.NetMaskKt;

import dialog.DeleteLanDialog;
import dialog.DisconnectDialog;
import dialog.FailedRecognizeDialog;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                LimitedCountryDialog dialog = (LimitedCountryDialog) target;
                // onDismiss is called before dismissing, so the callback runs while the dialog is
                // still showing.
                dialog.getOnDismiss().invoke();
                dialog.dismiss();
                return;
            }
            case 1: {
                NetActivity activity = (NetActivity) target;
                activity.getBinding().closeButton.cancelAnimation();
                activity.getBinding().maskGuide.setVisibility(View.GONE);
                // Starts the network only while it is not connected. Otherwise the click only
                // stops the guide's animation and hides the guide.
                if (!NetActivity.isConnected) {
                    activity.getBinding().handler.startNetwork();
                }
                return;
            }
            case 2: {
                OcrActivity activity = (OcrActivity) target;
                NetMaskKt.startNetActivity(activity);
                AppInit.INSTANCE.logEvent("CT_T_VPN_Click", null);
                return;
            }
            case 3: {
                DeleteLanDialog dialog = (DeleteLanDialog) target;
                String language = dialog.getLanguage().code;
                // fromLanguageTag gives null for a tag ML Kit does not support, and requireNonNull
                // then throws before any deletion is requested.
                String lan = TranslateLanguage.fromLanguageTag(language);
                Objects.requireNonNull(lan);
                TranslateRemoteModel deleteRequest = new TranslateRemoteModel.Builder(lan).build();
                // The list is reloaded when deletion completes, whether it succeeded or failed;
                // the dialog is dismissed right away without waiting.
                LanguageTool.remoteModelManager.deleteDownloadedModel(deleteRequest)
                        .addOnCompleteListener(ModelRefreshListener.INSTANCE);
                dialog.dismiss();
                return;
            }
            case 4: {
                DisconnectDialog dialog = (DisconnectDialog) target;
                dialog.getOnConfirm().invoke();
                dialog.dismiss();
                return;
            }
            default: {
                // Unlike the disconnect case, the dialog is dismissed before onConfirm runs. Any
                // type outside 0 to 4 lands here, though only the FailedRecognizeDialog
                // constructor sets 5.
                FailedRecognizeDialog dialog = (FailedRecognizeDialog) target;
                dialog.dismiss();
                dialog.getOnConfirm().invoke();
                return;
            }
        }
    }

    public ClickHandler(NetActivity target) {
        type = 1;
        this.target = target;
    }

    public ClickHandler(OcrActivity target) {
        type = 2;
        this.target = target;
    }

    public ClickHandler(LimitedCountryDialog target) {
        type = 0;
        this.target = target;
    }

    public ClickHandler(DeleteLanDialog target) {
        type = 3;
        this.target = target;
    }

    public ClickHandler(DisconnectDialog target) {
        type = 4;
        this.target = target;
    }

    public ClickHandler(FailedRecognizeDialog target) {
        type = 5;
        this.target = target;
    }
}
