package app.country;

import com.privorix.photo.fasttool.ui.net.country.CountryActivity;

import dd.a_2;

import app.util2.l_2;

import rc.m_2;

public final class FinishActivityAction extends l_2 implements a_2 {
   public final CountryActivity activity;

   public FinishActivityAction(CountryActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object b() {
      // Closes the country screen without passing back any selection.
      this.activity.finish();
      return m_2.a;
   }
}
