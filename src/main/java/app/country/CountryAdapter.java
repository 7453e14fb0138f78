package app.country;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CountryItemBinding;

import app.language.LanguageItemClickListener;

import com.privorix.photo.fasttool.R;

import dd.l_2;

import app.util2.k_2;

import java.util.ArrayList;

import rc.m_2;

public final class CountryAdapter extends RecyclerView.Adapter {
   public final Country selected;
   public final l_2<Country, m_2> onSelect;
   public final ArrayList<Country> countries;

   public CountryAdapter(Country select, l_2<? super Country, m_2> onSelect) {
      super();
      k_2.e(select, "select");
      this.selected = select;
      this.onSelect = (l_2<Country, m_2>) onSelect;
      this.countries = new ArrayList<>();
      CountryList countryList = CountryList.INSTANCE;
      this.countries.addAll(CountryList.defaultCountries);
      // Mask 111 is 1+2+4+8+32+64, so only the name survives. This gives an Automatic entry with
      // empty ip and code, placed first.
      this.countries.add(0, new Country(null, 0, null, null, "Automatic", null, false, 111));

      // An entry is marked when its ip equals the current choice's ip, so the Automatic entry
      // matches a choice with an empty ip. These are the same Country objects held in
      // defaultCountries, so the flag also changes there.
      for (Country country : this.countries) {
         country.selected = k_2.a(country.ip, this.selected.ip);
      }

   }

   @Override
   public int getItemCount() {
      return this.countries.size();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      k_2.e(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      int stability = CountryItemBinding.STABILITY;
      androidx.databinding.e_2 component = g_2.a;
      CountryItemBinding binding = (CountryItemBinding) ViewDataBinding.r(inflater, R.layout.view_country, parent, false, null);
      k_2.d(binding, "inflate(LayoutInflater.f….context), parent, false)");
      return new CountryViewHolder(binding);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CountryViewHolder viewHolder = (CountryViewHolder) holder;
      k_2.e(viewHolder, "holder");
      Object item = this.countries.get(position);
      k_2.d(item, "countries[pos]");
      Country country = (Country) item;
      CountryList countryList = CountryList.INSTANCE;
      // Codes with no known flag, including the empty code, show the automatic icon.
      viewHolder.binding.countryIcon.setImageResource(CountryList.flagResource(country.code));
      viewHolder.binding.countryName.setText(country.name);
      if (country.selected) {
         // 0 is View.VISIBLE and 8 is View.GONE, so unselected rows leave no space for the icon.
         viewHolder.binding.selectIcon.setVisibility(0);
      } else {
         viewHolder.binding.selectIcon.setVisibility(8);
      }

      View root = viewHolder.binding.u;
      // A new listener on each bind captures this row's country, so a recycled view never keeps a
      // stale item.
      root.setOnClickListener(new LanguageItemClickListener(this, country));
   }

   public final class CountryViewHolder extends RecyclerView.ViewHolder {
      public static final int STABILITY = 0;
      public final CountryItemBinding binding;

      public CountryViewHolder(CountryItemBinding binding) {
         super(binding.u);
         this.binding = binding;
      }
   }
}
