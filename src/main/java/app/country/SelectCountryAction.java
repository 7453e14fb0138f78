package app.country;

import com.privorix.photo.fasttool.ui.net.country.CountryActivity;

import dd.a_2;

import app.util2.l_2;

import rc.m_2;

public final class SelectCountryAction extends l_2 implements a_2 {
   public final CountryActivity activity;
   public final Country country;

   public SelectCountryAction(CountryActivity activity, Country country) {
      super(0);
      this.activity = activity;
      this.country = country;
   }

   @Override
   public Object b() {
      // The country handed back was fixed when this action was built, not when it runs.
      CountryActivity.returnCountry(this.activity, this.country);
      return m_2.a;
   }
}
