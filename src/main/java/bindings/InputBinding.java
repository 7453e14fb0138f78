/*
 * An abstract data-binding base: the concrete binding maps the layout and passes the views and the
 * included layout_net binding to this constructor, which stores them as final fields. The handler
 * is set only through setHandler, whose implementation also requests a rebind. The click listeners
 * read the handler at click time.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.CardLayoutBinding;

import com.privorix.photo.fasttool.ui.input.InputActivity;

/**
 * The text entry screen's views: back and translate buttons, the input with its clear button, the
 * VPN banner include and the native ad container.
 */
public abstract class InputBinding extends ViewDataBinding {
    public static final int sIncludeId = 0;

    public final ImageView backButton;
    public final TextView translateButton;
    public final EditText input;
    public final ImageView clearButton;
    public final FrameLayout advertise;
    public final CardLayoutBinding layoutNet;
    /**
     * Null until setHandler runs; until then, clicks do nothing.
     */
    public InputActivity.ViewActions handler;

    public InputBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton,
            TextView translateButton, EditText input, ImageView clearButton, FrameLayout advertise,
            CardLayoutBinding layoutNet) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.translateButton = translateButton;
        this.input = input;
        this.clearButton = clearButton;
        this.advertise = advertise;
        this.layoutNet = layoutNet;
    }

    public abstract void setHandler(InputActivity.ViewActions handler);
}
