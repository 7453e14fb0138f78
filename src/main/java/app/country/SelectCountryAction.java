/*
 * Zero-argument callback that holds an activity and a country and, when invoked, hands both to
 * CountryActivity.returnCountry. The pair is fixed at construction, so each selection needs its
 * own instance.
 */
package app.country;

import com.privorix.photo.fasttool.ui.net.country.CountryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectCountryAction extends Lambda<Unit> implements Function0<Unit> {
   public final CountryActivity activity;
   public final Country country;

   public SelectCountryAction(CountryActivity activity, Country country) {
      super(0);
      this.activity = activity;
      this.country = country;
   }

   @Override
   public Unit invoke() {
      CountryActivity.returnCountry(this.activity, this.country);
      return Unit.INSTANCE;
   }
}
