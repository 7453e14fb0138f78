/*
 * Zero-argument callback that finishes the given CountryActivity when invoked and returns Unit, so
 * it can be passed where a Kotlin Function0 is expected.
 */
package app.country;

import com.privorix.photo.fasttool.ui.net.country.CountryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda<Unit> implements Function0<Unit> {
   public final CountryActivity activity;

   public FinishActivityAction(CountryActivity activity) {
      // Arity 0 matches Function0.
      super(0);
      this.activity = activity;
   }

   @Override
   public Unit invoke() {
      this.activity.finish();
      return Unit.INSTANCE;
   }
}
