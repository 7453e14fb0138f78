package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.m_2;

import binding.DisconnectBinding;
import input.DismissListener;
import app.tool.ClickHandler;

import dd.a_2;

import app.util2.l_2;

import java.util.Objects;

import rc.d_2;
import rc.e_2;

/**
 * Confirm/cancel dialog. onConfirm is stored without a null check, so it may be null. onCancel is
 * always non-null after construction.
 */
public final class DisconnectDialog extends m_2 {
    public final a_2<rc.m_2> onConfirm;
    public final a_2<rc.m_2> onCancel;
    /**
     * Fallback cancel callback. b() only returns the shared rc.m_2.a value and does nothing else.
     */
    public static final class DefaultCancel extends l_2 implements a_2<rc.m_2> {
        public static final DefaultCancel INSTANCE = new DefaultCancel();
        public DefaultCancel() {
            super(0);
        }
        @Override
        public rc.m_2 b() {
         
            return rc.m_2.a;
        }
    }

    
    // === BINDING ===
    public final d_2 binding;
   

    public DisconnectDialog(a_2<rc.m_2> onConfirm, a_2<rc.m_2> cancel, int mask) {
        super();

        // bit 2 of the mask means the default cancel callback is used
        if ((mask & 2) != 0) {
            // When the 2 bit is set, the passed cancel is ignored, so callers may pass null. For
            // example, mask 2 or 3 substitutes DefaultCancel, while mask 0 or 1 keeps the caller's
            // value.
            cancel = DefaultCancel.INSTANCE;
        }
        // Without the 2 bit, a null cancel throws here.
        Objects.requireNonNull(cancel, "cancel");
        this.onConfirm = onConfirm;
        this.onCancel = cancel;

          // The initializer keeps this dialog and asks it for an inflater only when b() runs.
          this.binding = e_2.a(new DisconnectBindingInit(this));
    }

    public static final int DEFAULT_FLAG = 0;

    @Override
    public  View  H(LayoutInflater  inflater, ViewGroup  container, Bundle  savedInstanceState) {

        
        Objects.requireNonNull(inflater, "inflater");
        // 1) INFLATE binding
        View root = getBinding().u;
        Objects.requireNonNull(root, "binding.root");

        return root;
    }

    @Override
    public  void  Q() {
        super.Q();

        Dialog  dialog = this.y0;
        if (dialog != null && dialog.getWindow() != null) {
            View view = dialog.getWindow().getDecorView();
            if (view != null) {
                view.setBackground(null);
            }
        }
        
    }

    @Override
    public  void  S(View  view, Bundle  savedInstanceState) {


        Objects.requireNonNull(view, "view");
        // Unlike the other dialogs in this package, this one passes true to j0.
        j0(true);

        DisconnectBinding binding = getBinding();
        binding.cancelButton.setOnClickListener(new DismissListener(this));
        binding.confirmButton.setOnClickListener(new ClickHandler(this));
    }

     public final DisconnectBinding getBinding() {
      return (DisconnectBinding) binding.getValue();
}

}
