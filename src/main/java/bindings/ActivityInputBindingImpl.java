/*
 * Maps the input screen's views, including the included layout_net binding, and routes their
 * clicks to the handler. Three ClickListenerImpl instances, each tagged with a source id, call
 * back into onClick, which looks up the current handler at that moment. executeBindings attaches
 * the listeners when bit 0 is dirty, then runs the included binding's pending work.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CardLayoutBinding;
import app.listener.ClickListenerImpl;

import com.privorix.photo.fasttool.BR;
import com.privorix.photo.fasttool.R;
import com.privorix.photo.fasttool.ui.input.InputActivity;

/**
 * Binding of activity_input. Slots: 0 root, 1 back, 2 translate, 3 input, 4 clear, 5 ad container,
 * 6 the layout_net include (a direct child of the root). Clicks go to the handler: 1 back, 2 clear,
 * 3 translate.
 */
public class ActivityInputBindingImpl extends InputBinding implements ClickListenerImpl.ClickHandler {
    /**
     * Seven slots; the include entry for root index 0 places layout_net's binding in slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the root's include group: the tag layout_net maps to slot 6 with layout
        // R.layout.layout_net.
        sIncludes.setIncludes(0, new String[]{"layout_net"}, new int[]{6}, new int[]{R.layout.layout_net});
        sViewsWithIds = new SparseIntArray();
        // Back and translate have no id entry here; they are the two views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.input, 3);
        sViewsWithIds.put(R.id.clear, 4);
        sViewsWithIds.put(R.id.advertise, 5);
    }

    /**
     * -1 marks everything dirty until invalidateAll in the constructor sets it to bit 0.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener backListener = new ClickListenerImpl(this, 1);
    public final View.OnClickListener clearListener = new ClickListenerImpl(this, 2);
    public final View.OnClickListener translateListener = new ClickListenerImpl(this, 3);

    public ActivityInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (EditText) bindings[3],
                (ImageView) bindings[4], (FrameLayout) bindings[5], (CardLayoutBinding) bindings[6]);
        ((View) bindings[0]).setTag(null);
        this.backButton.setTag(null);
        this.translateButton.setTag(null);
        // Registers the include as a child binding, so rebinds and the lifecycle owner reach it.
        setContainedBinding(this.layoutNet);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void onClick(int sourceId, View view) {
        InputActivity.ViewActions handler = this.handler;
        // Before setHandler runs, the handler is null and clicks do nothing.
        if (handler == null) {
            return;
        }
        if (sourceId == 1) {
            handler.back();
        } else if (sourceId == 2) {
            handler.clear();
        } else {
            handler.translate();
        }
    }

    @Override
    public void setHandler(InputActivity.ViewActions handler) {
        this.handler = handler;
        // requestRebind schedules executeBindings, but with no dirty bit set only the include is
        // rebound.
        notifyPropertyChanged(BR.handler);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.handler == variableId) {
            setHandler((InputActivity.ViewActions) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The include is invalidated too, so both rebind on the next pass.
        layoutNet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        return layoutNet.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // The flags are copied and cleared under the lock, so a concurrent invalidateAll is
            // not lost and requests another pass.
            dirtyFlags = 0L;
        }
        // Listeners read the handler at click time, so they are attached once.
        if ((flags & 0x1L) != 0L) {
            backButton.setOnClickListener(backListener);
            clearButton.setOnClickListener(clearListener);
            translateButton.setOnClickListener(translateListener);
        }
        // Runs the include's pending bindings in the same pass, after this binding's own.
        executeBindingsOn(layoutNet);
    }
}
