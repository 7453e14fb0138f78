package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The layout_net include (the VPN banner). The whole banner is its action button.
 */
public abstract class LayoutNetBinding extends CardLayoutBinding {
    public final LinearLayoutCompat actionButton;

    public LayoutNetBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat drawerLayout) {
        super(bindingComponent, root, localFieldCount, drawerLayout);
        this.actionButton = drawerLayout;
    }
}
