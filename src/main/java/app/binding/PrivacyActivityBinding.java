/*
 * Binds the privacy screen: it maps the root, a back button, a title and a web view, and routes
 * the back button's clicks to the PrivacyClickHandler held in the activity field. Bit 1 of
 * mDirtyFlags marks a new handler and bit 2 a full invalidation. Only bit 2 makes executeBindings
 * attach the listener, because onClick reads the handler at click time and finishes that handler's
 * activity.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ClickListenerImpl;
import com.privorix.photo.fasttool.R;
import com.privorix.photo.fasttool.ui.privacy.PrivacyActivity;

public class PrivacyActivityBinding extends PrivacyBinding implements ClickListenerImpl.ClickHandler {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final View.OnClickListener backClickListener;

    public PrivacyActivityBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Four slots: root 0, back button 1 from its tag, and title 2 and web view 3 from
        // viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
    }

    private PrivacyActivityBinding(@NonNull DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        super(component, view, 0, (TextView) bindings[2], (WebView) bindings[3]);
        // Replaced with 2 by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1L;

        LinearLayoutCompat rootView = (LinearLayoutCompat) bindings[0];
        rootView.setTag(null);

        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Id 1 is the only id given out, so onClick does not check viewId.
        backClickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.web, 3);
    }

    @Override
    public final void onClick(int viewId, View view) {
        PrivacyActivity.PrivacyClickHandler handler = this.activity;
        // With no handler set, taps do nothing.
        if (handler != null) {
            handler.activity.finish();
        }
    }

    @Override
    public void setActivity(PrivacyActivity.PrivacyClickHandler activity) {
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.privorix.photo.fasttool.BR.activity);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the invalidation bit attaches the listener; a pass with bit 1 alone does nothing.
        if ((flags & 2L) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.privorix.photo.fasttool.BR.activity == variableId) {
            setActivity((PrivacyActivity.PrivacyClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bit 1 with 2, since the listener reads the handler at click
            // time anyway.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object field, int dirtyFlag) {
        return false;
    }
}
