package dialog;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import binding.DisconnectBinding;
import com.privorix.photo.fasttool.R;

import dd.a_2;

import app.util2.l_2;

/**
 * Builds the disconnect binding from dialog_disconnect_v. The inflater is read from the dialog
 * each time b() runs, not at construction.
 */
public final class DisconnectBindingInit extends l_2 implements a_2<DisconnectBinding>{
        public final DisconnectDialog dialog;
     public DisconnectBindingInit (DisconnectDialog dialog) {
            super(0);
            this.dialog = dialog;
        }
        @Override
        public final  DisconnectBinding b(){
            LayoutInflater  inflater = dialog.q();
            int includeId = DisconnectBinding.INCLUDE_ID;
            androidx.databinding.e_2 defaultComponent = androidx.databinding.g_2.a;
            // The layout is inflated detached, with no parent. The dialog returns this root from
            // H.
            return (DisconnectBinding)ViewDataBinding.r(inflater, R.layout.dialog_disconnect_v, null
     /* root */, false /* attachToParent */, null /* bindingComponent */);
        }
    }
