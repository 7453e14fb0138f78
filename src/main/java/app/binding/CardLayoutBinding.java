package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_net include (the VPN banner). Its only view is the banner's root, which is
 * its action button.
 */
public abstract class CardLayoutBinding extends ViewDataBinding {
  public final LinearLayoutCompat actionButton;

  public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }
}
