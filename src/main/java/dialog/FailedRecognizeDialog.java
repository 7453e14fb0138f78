/*
 * Shows a non-cancelable dialog with a message and confirm and cancel buttons. The inner
 * BindingCreator inflates the dialog_failed_recognize layout lazily on the first getBinding call,
 * which onCreateView makes. onViewCreated then sets the message text on that same binding and
 * attaches a DismissListener to cancel and a ClickHandler to confirm. onStart clears the window's
 * decor background.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import binding.FailedRecognizeBinding;
import com.privorix.photo.fasttool.R;
import input.DismissListener;
import app.tool.ClickHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class FailedRecognizeDialog extends DialogFragment {

    public static final int DEFAULT_FLAG = 0;

    public final String message;
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onCancel;

    // === BINDING ===
    public final Lazy<FailedRecognizeBinding> binding =  LazyKt.lazy(new BindingCreator());

    /**
     * This class is non-static, so it reads the enclosing dialog's inflater at the moment invoke() runs.
     */
    private class BindingCreator extends Lambda<FailedRecognizeBinding> implements Function0<FailedRecognizeBinding> {
        public BindingCreator () {
            super(0);
        }
        @Override
        public final  FailedRecognizeBinding invoke(){
            // Inflated detached, with no parent view. onCreateView returns this root.
            return DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_failed_recognize, null
                /* root */, false /* attachToParent */);
        }
    }

    /**
     * No argument is checked for null. The message goes straight to the text view in
     * onViewCreated.
     */
    public FailedRecognizeDialog(String message, Function0<Unit> onConfirm, Function0<Unit> cancel) {
        super();

        this.message = message;
        this.onConfirm = onConfirm;
        this.onCancel = cancel;
    }

    /** Gọi khi fragment được tạo để inflate layout */

    @Override
    public  View  onCreateView(LayoutInflater  inflater, ViewGroup  container, Bundle  savedInstanceState) {

        Objects.requireNonNull(inflater, "inflater");
        View root = getBinding().getRoot();
        // Throws here if the binding has no root, so onCreateView never returns null.
        Objects.requireNonNull(root, "binding.root");

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog  dialog = getDialog();
        // Either the dialog or its window can be null, and then the background is left alone.
        if (dialog != null && dialog.getWindow() != null) {
            View view = dialog.getWindow().getDecorView();
            if (view != null) {
                view.setBackground(null);
            }
        }

    }

    /** Gọi khi view đã được tạo, để setup nội dung & listener */

    @Override
    public void onViewCreated(View  view, Bundle  savedInstanceState) {

        Objects.requireNonNull(view, "view");
        // Back presses and outside touches do not close it.
        setCancelable(false);

        // The text is set from the field each time the view is created, so a recreated view shows
        // the same message.
        getBinding().messageText.setText(message);
        getBinding().cancelButton.setOnClickListener(new DismissListener(this));
        getBinding().confirmButton.setOnClickListener(new ClickHandler(this));

    }

    public final Function0<Unit> getOnConfirm() {
        return onConfirm;
    }

    /**
     * Unlike the other dialogs, the field here is typed, so no cast is needed.
     */
    public final FailedRecognizeBinding getBinding() {
        return binding.getValue();
    }

}
