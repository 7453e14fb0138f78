/*
 * Parses server entries from JSON arrays of objects keyed ctp, ctd, ctl, ctm, ctn and ctc, and
 * maps country codes to flag images. The static initializer builds the flag map and empty lists,
 * then calls loadCountries. loadCountries first rebuilds defaultCountries through parseCountries,
 * then builds countries, falling back to defaultCountries. JSON errors are rethrown unchecked
 * through rethrow, so a failure inside the initializer makes class loading fail.
 */
package app.country;

import app.tool.AppPrefs;

import com.privorix.photo.fasttool.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static server lists: defaultCountries from the stored or bundled server list, countries from
 * stored automatic locations. loadCountries fills them on first use and again after a config fetch.
 */
public final class CountryList {
   /**
    * Keys are upper-case two-letter codes; flagResource upper-cases its input to match them.
    */
   public static final HashMap<String, Integer> flagResources;
   public static ArrayList<Country> defaultCountries;
   public static ArrayList<Country> countries;

   /**
    * A blank string means no stored choice and yields the same Automatic entry the adapter puts
    * first (name only, mask 111); otherwise the text must be one JSON object.
    */
   public static final Country parseCountry(String json) {
      try {
         Intrinsics.checkNotNullParameter(json, "json");
         return StringsKt.isBlank(json) ? new Country(null, 0, null, null, "Automatic", null, false, 111) : parseCountryObject(new JSONObject(json));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static final void loadCountries() {
      try {
         AppPrefs prefs = AppPrefs.INSTANCE;
         Objects.requireNonNull(prefs);
         // Must run first: the blank branch below reads defaultCountries, which this call
         // refreshes.
         parseCountries(prefs.getCountries());
         Objects.requireNonNull(prefs);
         String json = prefs.getAutomatic();
         ArrayList<Country> list;
         // Uses the default list when no automatic locations are stored.
         if (StringsKt.isBlank(json)) {
            // countries then refers to the same list object as defaultCountries, not a copy.
            list = defaultCountries;
         } else {
            JSONArray array = new JSONArray(json);
            int length = array.length();
            // An empty array returns early and leaves countries as it was.
            if (length <= 0) {
               return;
            }

            list = new ArrayList<>();
            int index = 0;
            if (length > 0) {
               while (true) {
                  int next = index + 1;
                  // optJSONObject gives null for a non-object element, and the check then throws,
                  // aborting the whole load.
                  JSONObject object = array.optJSONObject(index);
                  Intrinsics.checkNotNullExpressionValue(object, "arr.optJSONObject(i)");
                  list.add(parseCountryObject(object));
                  if (next >= length) {
                     break;
                  }
                  index = next;
               }
            }

            if (list.isEmpty()) {
               list.addAll(defaultCountries);
            }
         }

         countries = list;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static final int flagResource(String code) {
      Intrinsics.checkNotNullParameter(code, "code");
      HashMap<String, Integer> resources = flagResources;
      // Locale.ROOT keeps the case mapping independent of the device language.
      String upperCode = code.toUpperCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(upperCode, "this as java.lang.String).toUpperCase(Locale.ROOT)");
      Integer resource = resources.get(upperCode);
      // For example "jp" becomes "JP" and maps to the Japan flag; "" or an unlisted code gets the
      // automatic image.
      return resource != null ? resource : R.mipmap.c_automatic;
   }

   public static final void parseCountries(String json) throws JSONException {
      // Falls back to the bundled server list when nothing is stored.
      if (StringsKt.isBlank(json)) {
         // Bundled fallback list, using the same keys parseCountryObject reads.
         json = "[{\"ctn\":\"Japan - Tokyo\",\"ctc\":\"JP\",\"ctp\":\"203.0.113.1\",\"ctd\":5673,\"ctl\":\"chacha20-ietf-poly1305\",\"ctm\":\"PASSWORD_PLACEHOLDER\"},{\"ctn\":\"Canada - Toronto\",\"ctc\":\"CA\",\"ctp\":\"203.0.113.2\",\"ctd\":5673,\"ctl\":\"chacha20-ietf-poly1305\",\"ctm\":\"PASSWORD_PLACEHOLDER\"}]";
      }

      JSONArray array = new JSONArray(json);
      int length = array.length();
      // An empty array leaves defaultCountries unchanged.
      if (length > 0) {
         ArrayList<Country> list = new ArrayList<>();
         int index = 0;
         if (length > 0) {
            while (true) {
               int next = index + 1;
               // Unlike loadCountries, getJSONObject throws JSONException for a non-object
               // element.
               JSONObject object = array.getJSONObject(index);
               Intrinsics.checkNotNullExpressionValue(object, "arr.getJSONObject(i)");
               list.add(parseCountryObject(object));
               if (next >= length) {
                  break;
               }
               index = next;
            }
         }

         defaultCountries = list;
      }

   }

   /**
    * Missing keys become empty strings and port 0 through the opt getters; mask 64 only forces
    * selected to false, so every parsed value is kept.
    */
   public static final Country parseCountryObject(JSONObject object) {
      String ip = object.optString("ctp");
      int port = object.optInt("ctd");
      String method = object.optString("ctl");
      String password = object.optString("ctm");
      String name = object.optString("ctn");
      String code = object.optString("ctc");
      Intrinsics.checkNotNullExpressionValue(ip, "ip");
      Intrinsics.checkNotNullExpressionValue(password, "password");
      Intrinsics.checkNotNullExpressionValue(method, "method");
      Intrinsics.checkNotNullExpressionValue(name, "name");
      Intrinsics.checkNotNullExpressionValue(code, "code");
      return new Country(ip, port, password, method, name, code, false, 64);
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so the original throwable propagates unchanged; callers
      // write throw rethrow(...) only so the compiler sees the branch end.
      throw (T) thrown;
   }

   static {
      HashMap<String, Integer> map = new HashMap<>();
      map.put("US", R.mipmap.c_unitedstates);
      map.put("AU", R.mipmap.c_australia);
      map.put("BE", R.mipmap.c_belgium);
      map.put("BR", R.mipmap.c_brazil);
      map.put("CA", R.mipmap.c_canada);
      map.put("AE", R.mipmap.c_unitedarabemirates);
      map.put("FR", R.mipmap.c_france);
      map.put("DE", R.mipmap.c_germany);
      map.put("IE", R.mipmap.c_ireland);
      map.put("IN", R.mipmap.c_india);
      map.put("IT", R.mipmap.c_italy);
      map.put("JP", R.mipmap.c_japan);
      map.put("KR", R.mipmap.c_koreasouth);
      map.put("NL", R.mipmap.c_netherlands);
      map.put("NZ", R.mipmap.c_newzealand);
      map.put("NO", R.mipmap.c_norway);
      map.put("RU", R.mipmap.c_russianfederation);
      map.put("SG", R.mipmap.c_singapore);
      map.put("SE", R.mipmap.c_sweden);
      map.put("CH", R.mipmap.c_switzerland);
      map.put("GB", R.mipmap.c_unitedkingdom);
      flagResources = map;
      // The lists exist before loadCountries runs, so if parseCountries finds an empty array,
      // defaultCountries is still an empty list rather than null.
      defaultCountries = new ArrayList<>();
      countries = new ArrayList<>();
      // The stored lists (or the bundled one) are loaded on first use, so the lists are filled
      // even when no remote config was fetched in this run.
      loadCountries();
   }
}
