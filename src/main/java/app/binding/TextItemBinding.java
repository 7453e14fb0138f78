/*
 * Binds a three-view layout with no variables: a frame, a row and a text view. The constructor
 * maps the views, clears their tags and calls invalidateAll. Its bit 0x1 makes the next
 * executeBindings pass 12 to ViewUtils.roundCorners for the row and the text. After that the flags
 * are zero, so later passes change nothing.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.privorix.photo.fasttool.R;
import app.tool.ViewUtils;

/**
 * Binding for the restricted-country dialog. Nothing is observed; only corner rounding is applied.
 */
public class TextItemBinding extends TextBaseBinding {


    public TextItemBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is given, so all three slots are filled from the layout's binding tags: 0 is
        // the frame, 1 the row and 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (LinearLayoutCompat) bindings[1];
        this.linearLayout.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0L) {

            ViewUtils.roundCorners(this.linearLayout, 12);
            ViewUtils.roundCorners(this.textView, 12);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
            return false;
    }

    // fields
    public long dirtyFlags = -1L;
    // views
    public final FrameLayout frameLayout;
    public final LinearLayoutCompat linearLayout;

}
