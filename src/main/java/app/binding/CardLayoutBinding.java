package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding whose only view is drawerLayout. SimpleLayoutBinding fills it with its root view.
 */
public abstract class CardLayoutBinding extends ViewDataBinding {
  public final LinearLayoutCompat drawerLayout;

  public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat drawerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
  }
}
