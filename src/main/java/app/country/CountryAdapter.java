/*
 * Binds a list of server rows for selection. The adapter copies CountryList.defaultCountries, puts
 * an Automatic row first, and marks as selected each row whose ip equals the given country's ip.
 * Each bound row shows a flag from CountryList.flagResource, the name, and a check icon only for
 * selected rows. Each row also gets a LanguageItemClickListener built from this adapter and the
 * row's country.
 */
package app.country;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CountryItemBinding;

import app.language.LanguageItemClickListener;

import com.privorix.photo.fasttool.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;


public final class CountryAdapter extends RecyclerView.Adapter {
   public final Country selected;
   public final Function1<Country, Unit> onSelect;
   public final ArrayList<Country> countries;

   public CountryAdapter(Country select, Function1<? super Country, Unit> onSelect) {
      super();
      Intrinsics.checkNotNullParameter(select, "select");
      this.selected = select;
      this.onSelect = (Function1<Country, Unit>) onSelect;
      this.countries = new ArrayList<>();
      this.countries.addAll(CountryList.defaultCountries);
      // Mask 111 keeps only the name, so this row has an empty ip and code; inserting at index 0
      // shifts every copied server down one position.
      this.countries.add(0, new Country(null, 0, null, null, "Automatic", null, false, 111));

      // The list holds the same Country objects as CountryList.defaultCountries, so these flags
      // are written onto the shared objects. An empty selected ip, as parseCountry returns for a
      // blank value, matches the Automatic row.
      for (Country country : this.countries) {
         country.selected = Intrinsics.areEqual(country.ip, this.selected.ip);
      }

   }

   @Override
   public int getItemCount() {
      return this.countries.size();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      CountryItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_country, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
      return new CountryViewHolder(binding);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CountryViewHolder viewHolder = (CountryViewHolder) holder;
      Intrinsics.checkNotNullParameter(viewHolder, "holder");
      Country country = this.countries.get(position);
      Intrinsics.checkNotNullExpressionValue(country, "countries[pos]");
      // An unknown or empty code, as in the Automatic row, falls back to the automatic flag image.
      viewHolder.binding.countryIcon.setImageResource(CountryList.flagResource(country.code));
      viewHolder.binding.countryName.setText(country.name);
      if (country.selected) {
         // Unselected rows are GONE, so they leave no space for the icon.
         viewHolder.binding.selectIcon.setVisibility(View.VISIBLE);
      } else {
         viewHolder.binding.selectIcon.setVisibility(View.GONE);
      }

      View root = viewHolder.binding.getRoot();
      // A fresh listener is set on every bind because a recycled view would otherwise keep the
      // previous row's country.
      root.setOnClickListener(new LanguageItemClickListener(this, country));
   }

   public final class CountryViewHolder extends RecyclerView.ViewHolder {
      public static final int STABILITY = 0;
      public final CountryItemBinding binding;

      public CountryViewHolder(CountryItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
