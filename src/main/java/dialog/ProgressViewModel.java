package dialog;

import androidx.databinding.i_2;
import androidx.databinding.j_2;
import androidx.lifecycle.j0_2;

/**
 * Initial state is text "Loading" and progress 0.0F.
 */
public final class ProgressViewModel extends j0_2 {
  public final i_2<String> text = new i_2<>("Loading");
  public final j_2 progress = new j_2(0.0F);
}
