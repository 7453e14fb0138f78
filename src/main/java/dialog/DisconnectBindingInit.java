package dialog;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import binding.DisconnectBinding;
import com.privorix.photo.fasttool.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the disconnect binding from dialog_disconnect_v. The inflater is read from the dialog
 * each time invoke() runs, not at construction.
 */
public final class DisconnectBindingInit extends Lambda<DisconnectBinding> implements Function0<DisconnectBinding>{
        public final DisconnectDialog dialog;
     public DisconnectBindingInit (DisconnectDialog dialog) {
            super(0);
            this.dialog = dialog;
        }
        @Override
        public final  DisconnectBinding invoke(){
            LayoutInflater  inflater = dialog.getLayoutInflater();
            // The layout is inflated detached, with no parent. The dialog returns this root from
            // onCreateView.
            return (DisconnectBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_disconnect_v, null
     /* root */, false /* attachToParent */);
        }
    }
