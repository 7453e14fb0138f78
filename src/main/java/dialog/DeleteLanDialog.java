package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.m_2;

import app.binding.ConfirmDialogBinding;
import com.privorix.photo.fasttool.R;
import input.DismissListener;
import app.language.LanguageItem;
import app.tool.ClickHandler;

import dd.a_2;

import app.util2.l_2;

import java.util.Objects;

import rc.d_2;
import rc.e_2;

/**
 * Confirmation dialog built around one LanguageItem, fixed at construction. Its view comes from
 * the dialog_delete_lan layout.
 */
public final class DeleteLanDialog extends m_2 {

    public static final int DEFAULT_FLAG = 0;

    public final LanguageItem language;

    // === BINDING ===
    public final d_2 binding = e_2.a(new BindingCreator());

    private final class BindingCreator extends l_2 implements a_2<ConfirmDialogBinding> {
        BindingCreator() {
            super(0);
        }

        @Override
        public final ConfirmDialogBinding b(){
            LayoutInflater inflater = q();
            int defaultIncludeId = ConfirmDialogBinding.DEFAULT_INCLUDE_ID;
            androidx.databinding.e_2 defaultComponent = androidx.databinding.g_2.a;
            // The layout is inflated with no parent and is not attached. H returns the resulting
            // root.
            return (ConfirmDialogBinding) ViewDataBinding.r(inflater, R.layout.dialog_delete_lan, null /* root */,
                false/* attachToParent */, null /* bindingComponent */);
        }
    }

    public DeleteLanDialog(LanguageItem  lan) {
        super();

    // A null language throws a NullPointerException naming "lan", so language is never null after
    // construction.
    Objects.requireNonNull(lan, "lan");
    this.language = lan;
    }

    @Override
    public  View  H(LayoutInflater  inflater, ViewGroup  container, Bundle  savedInstanceState) {


    Objects.requireNonNull(inflater, "inflater");
    // 1) INFLATE binding
    View root = getBinding().u;
    // Throws here if the binding produced no root view, so H never returns null.
    Objects.requireNonNull(root, "binding.root");

    return root;
    }

    @Override
    public  void  Q() {
        super.Q();

        Dialog  dialog = y0;
        if (dialog != null && dialog.getWindow() != null) {
            View view = dialog.getWindow().getDecorView();
            if (view != null) {
                // Clearing the decor view's background leaves only the layout's own background
                // visible around the dialog content.
                view.setBackground(null);
            }
        }
    }

    @Override
public void S(View view, Bundle savedInstanceState) {
    Objects.requireNonNull(view, "view");
    j0(false);

    // Cancel and delete get separate listeners, and both are given this dialog.
    getBinding().cancelButton.setOnClickListener(new DismissListener(this));
    getBinding().deleteButton.setOnClickListener(new ClickHandler(this));


}

    public final ConfirmDialogBinding getBinding() {
        return (ConfirmDialogBinding) binding.getValue();
    }

}
