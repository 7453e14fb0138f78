/*
 * Shows a cancelable dialog that holds a confirm and a cancel callback. The constructor picks the
 * cancel callback from the mask and then sets up a lazy binding through DisconnectBindingInit.
 * onCreateView triggers the inflation and returns its root, and onStart clears the window's decor
 * background. onViewCreated wires the cancel and confirm buttons to listeners built over this
 * dialog.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import binding.DisconnectBinding;
import input.DismissListener;
import app.tool.ClickHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class DisconnectDialog extends DialogFragment {
    /**
     * Not checked for null, unlike onCancel.
     */
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onCancel;
    /**
     * Fallback cancel callback. invoke() only returns Unit and does nothing else.
     */
    public static final class DefaultCancel extends Lambda<Unit> implements Function0<Unit> {
        /**
         * Holds no state, so one shared instance serves every dialog that falls back to it.
         */
        public static final DefaultCancel INSTANCE = new DefaultCancel();
        public DefaultCancel() {
            super(0);
        }
        @Override
        public Unit invoke() {
         
            return Unit.INSTANCE;
        }
    }

    
    public final Lazy binding;
   

    /**
     * The mask test replaces any passed cancel. With mask 2 or 3, DefaultCancel is used even for a
     * non-null lambda. With mask 0 or 1 the passed one is kept, and a null cancel then throws at
     * requireNonNull.
     */
    public DisconnectDialog(Function0<Unit> onConfirm, Function0<Unit> cancel, int mask) {
        super();

        // bit 2 of the mask means the default cancel callback is used
        if ((mask & 2) != 0) {
            cancel = DefaultCancel.INSTANCE;
        }
        Objects.requireNonNull(cancel, "cancel");
        this.onConfirm = onConfirm;
        this.onCancel = cancel;

          // The initializer keeps this dialog and asks it for an inflater only when invoke() runs.
          this.binding = LazyKt.lazy(new DisconnectBindingInit(this));
    }

    public static final int DEFAULT_FLAG = 0;

    @Override
    public  View  onCreateView(LayoutInflater  inflater, ViewGroup  container, Bundle  savedInstanceState) {

        
        Objects.requireNonNull(inflater, "inflater");
        View root = getBinding().getRoot();
        Objects.requireNonNull(root, "binding.root");

        return root;
    }

    @Override
    public  void  onStart() {
        super.onStart();

        Dialog  dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            View view = dialog.getWindow().getDecorView();
            if (view != null) {
                view.setBackground(null);
            }
        }
        
    }

    @Override
    public  void  onViewCreated(View  view, Bundle  savedInstanceState) {


        Objects.requireNonNull(view, "view");
        // Unlike the other dialogs in this package, this one stays cancelable.
        setCancelable(true);

        // Read once into a local and used for both buttons.
        DisconnectBinding binding = getBinding();
        binding.cancelButton.setOnClickListener(new DismissListener(this));
        binding.confirmButton.setOnClickListener(new ClickHandler(this));
    }

     public final Function0<Unit> getOnConfirm() {
      return onConfirm;
}

     /**
      * Returns the one binding made on the first call. The cast is needed because the field is a
      * raw Lazy.
      */
     public final DisconnectBinding getBinding() {
      return (DisconnectBinding) binding.getValue();
}

}
