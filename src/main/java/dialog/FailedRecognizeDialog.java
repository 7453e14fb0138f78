package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.m_2;

import binding.FailedRecognizeBinding;
import com.privorix.photo.fasttool.R;
import input.DismissListener;
import app.tool.ClickHandler;

import dd.a_2;

import app.util2.l_2;

import java.util.Objects;

import rc.d_2;
import rc.e_2;

/**
 * Dialog showing one message with confirm and cancel buttons. None of the constructor arguments
 * are null-checked.
 */
public final class FailedRecognizeDialog extends m_2 {

    public static final int DEFAULT_FLAG = 0;

    public final String message;
    public final a_2<rc.m_2> onConfirm;
    public final a_2<rc.m_2> onCancel;

// === BINDING ===
    public final d_2 binding =  e_2.a(new BindingCreator());

    /**
     * This class is non-static, so it reads q() from the enclosing dialog at the moment b() runs.
     */
    private class BindingCreator extends l_2 implements a_2<FailedRecognizeBinding> {
        public BindingCreator () {
            super(0);
        }
        @Override
        public final  FailedRecognizeBinding b(){
            LayoutInflater  inflater = q();
            int Id = FailedRecognizeBinding.INCLUDE_ID;
            androidx.databinding.e_2 defaultComponent = androidx.databinding.g_2.a;
            return (FailedRecognizeBinding)ViewDataBinding.r(inflater, R.layout.dialog_failed_recognize, null
     /* root */, false /* attachToParent */, null /* bindingComponent */);
        }
    }

    /**
     * Field initializers, including binding, run after super() and before the assignments below.
     */
    public FailedRecognizeDialog(String message, a_2<rc.m_2> onConfirm, a_2<rc.m_2> cancel) {
        super();

        this.message = message;
        this.onConfirm = onConfirm;
        this.onCancel = cancel;
    }
    /** Gọi khi fragment được tạo để inflate layout */

@Override
public  View  H(LayoutInflater  inflater, ViewGroup  container, Bundle  savedInstanceState) {

    Objects.requireNonNull(inflater, "inflater");
    // 1) INFLATE binding
    View root = getBinding().u;
    // Throws here if the binding has no root, so H never returns null.
    Objects.requireNonNull(root, "binding.root");

    return root;
}

@Override
public void Q() {
        super.Q();
        
        Dialog  dialog = y0;
        if (dialog != null && dialog.getWindow() != null) {
            View view = dialog.getWindow().getDecorView();
            if (view != null) {
                // Removes the window's decor background, so only the layout's own background
                // shows.
                view.setBackground(null);
            }
        }
        
    }

    /** Gọi khi view đã được tạo, để setup nội dung & listener */

@Override
public void S(View  view, Bundle  savedInstanceState) {

    Objects.requireNonNull(view, "view");
    j0(false);

    // A null message is accepted, because TextView displays null as empty text.
    getBinding().messageText.setText(message);
    getBinding().cancelButton.setOnClickListener(new DismissListener(this));
    // Cancel and confirm get separate listeners, and both are given this dialog.
    getBinding().confirmButton.setOnClickListener(new ClickHandler(this));

    
}

       public final FailedRecognizeBinding getBinding() {
      return (FailedRecognizeBinding) binding.getValue();
}

}
