/*
 * Observable state for the progress dialog: a "Loading" label and a progress value that its
 * animator sweeps from 0 to 360.
 */
package dialog;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.lifecycle.ViewModel;

public final class ProgressViewModel extends ViewModel {
  public final ObservableField<String> text = new ObservableField<>("Loading");
  public final ObservableFloat progress = new ObservableFloat(0.0F);
}
