/*
 * Shows a non-cancelable confirmation dialog for one LanguageItem, which is given at construction
 * and read back through getLanguage. The dialog_delete_lan layout is inflated lazily on the first
 * getBinding call, which onCreateView makes. Later calls in onViewCreated reuse that same binding
 * to attach listeners to the cancel and delete buttons. onStart then clears the window's decor
 * background so only the inflated layout draws.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.binding.ConfirmDialogBinding;
import com.privorix.photo.fasttool.R;
import input.DismissListener;
import app.language.LanguageItem;
import app.tool.ClickHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DeleteLanDialog extends DialogFragment {

    public static final int DEFAULT_FLAG = 0;

    public final LanguageItem language;

    /**
     * Inflates at most once, on the first getValue. The inflater is taken from the fragment at
     * that moment, so the binding is first read in onCreateView rather than at construction.
     */
    public final Lazy binding = LazyKt.lazy(new BindingCreator());

    private final class BindingCreator extends Lambda<ConfirmDialogBinding> implements Function0<ConfirmDialogBinding> {
        BindingCreator() {
            super(0);
        }

        @Override
        public final ConfirmDialogBinding invoke(){
            LayoutInflater inflater = getLayoutInflater();
            // The layout is inflated with no parent and is not attached. onCreateView returns the
            // resulting root.
            return DataBindingUtil.inflate(inflater, R.layout.dialog_delete_lan, null /* root */,
                false/* attachToParent */);
        }
    }

    public DeleteLanDialog(LanguageItem  lan) {
        super();

    // A null item fails here with a NullPointerException carrying the message lan.
    Objects.requireNonNull(lan, "lan");
    this.language = lan;
    }

    @Override
    public  View  onCreateView(LayoutInflater  inflater, ViewGroup  container, Bundle  savedInstanceState) {


    Objects.requireNonNull(inflater, "inflater");
    View root = getBinding().getRoot();
    // Throws here if the binding produced no root view, so onCreateView never returns null.
    Objects.requireNonNull(root, "binding.root");

    return root;
    }

    @Override
    public  void  onStart() {
        super.onStart();

        Dialog  dialog = getDialog();
        // Either the dialog or its window can be null, and then the background step is skipped.
        if (dialog != null && dialog.getWindow() != null) {
            View view = dialog.getWindow().getDecorView();
            if (view != null) {
                view.setBackground(null);
            }
        }
    }

    @Override
public void onViewCreated(View view, Bundle savedInstanceState) {
    Objects.requireNonNull(view, "view");
    // Back presses and touches outside the dialog do not cancel it.
    setCancelable(false);

    getBinding().cancelButton.setOnClickListener(new DismissListener(this));
    getBinding().deleteButton.setOnClickListener(new ClickHandler(this));


}

    public final LanguageItem getLanguage() {
        return language;
    }

    /**
     * The cast is needed because the field is a raw Lazy.
     */
    public final ConfirmDialogBinding getBinding() {
        return (ConfirmDialogBinding) binding.getValue();
    }

}
