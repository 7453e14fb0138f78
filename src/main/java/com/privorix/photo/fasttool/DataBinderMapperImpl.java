/*
 * Maps inflated layouts to their generated binding classes for data binding. A static table turns
 * each supported layout resource id into a small key from 1 to 23. getDataBinder uses that key to
 * pick a binding constructor after checking the root view's tag. getLayoutId works the other way,
 * from a tag string back to a resource id, through reflection on R.layout. Layouts absent from the
 * table give null or 0 rather than an error, while a listed layout with a missing or unexpected
 * tag throws.
 */
package com.privorix.photo.fasttool;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.ActivityCountryBinding;
import bindings.ActivityInputBindingImpl;
import app.binding.AdvertiseBigBindingImpl;
import app.binding.AdvertiseBindingImpl;
import app.binding.CloseToolbarBinding;
import app.binding.ConfirmDialogBindingImpl;
import app.binding.ContentBinding;
import app.binding.CountryItemBindingImpl;
import app.binding.DetailItemBinding;
import bindings.DialogDisconnectBinding;
import bindings.DialogFailedRecognizeBinding;
import app.binding.LanguageActivityBinding;
import app.binding.LanguageItemBindingImpl;
import app.binding.MainActivityBinding;
import app.binding.NetLayoutBinding;
import app.binding.NetScreenBinding;
import app.binding.OcrActivityBinding;
import app.binding.PrivacyActivityBinding;
import app.binding.ProgressItemBindingImpl;
import app.binding.ResultActivityBinding;
import app.binding.SimpleLayoutBinding;
import app.binding.TextItemBinding;
import app.binding.TranslateBinding;

import java.util.ArrayList;
import java.util.List;


public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The capacity 23 matches the number of entries put below. Keys are layout resource ids and
     * values run from 1 to 23; SparseIntArray.get returns 0 for an absent key, and every lookup
     * here treats 0 as a layout this mapper does not handle.
     */
    public static final SparseIntArray sparseLayoutIds = new SparseIntArray(23);

    static {
        // Each value here must match a case number in getDataBinder, so adding a layout needs both
        // a new put and a new case with the same number.
        sparseLayoutIds.put(R.layout.activity_country, 1);
        sparseLayoutIds.put(R.layout.activity_input, 2);
        sparseLayoutIds.put(R.layout.activity_language, 3);
        sparseLayoutIds.put(R.layout.activity_main, 4);
        sparseLayoutIds.put(R.layout.activity_net, 5);
        sparseLayoutIds.put(R.layout.activity_ocr, 6);
        sparseLayoutIds.put(R.layout.activity_privacy, 7);
        sparseLayoutIds.put(R.layout.activity_result, 8);
        sparseLayoutIds.put(R.layout.activity_start, 9);
        sparseLayoutIds.put(R.layout.activity_translate, 10);
        sparseLayoutIds.put(R.layout.advertise_big, 11);
        sparseLayoutIds.put(R.layout.advertise_small, 12);
        sparseLayoutIds.put(R.layout.dialog_delete_lan, 13);
        sparseLayoutIds.put(R.layout.dialog_disconnect_v, 14);
        sparseLayoutIds.put(R.layout.dialog_failed_recognize, 15);
        sparseLayoutIds.put(R.layout.dialog_net, 16);
        sparseLayoutIds.put(R.layout.dialog_progressing, 17);
        sparseLayoutIds.put(R.layout.dialog_reg_limit, 18);
        sparseLayoutIds.put(R.layout.layout_net, 19);
        sparseLayoutIds.put(R.layout.mask_vpn_text, 20);
        sparseLayoutIds.put(R.layout.mask_vpn_text2, 21);
        sparseLayoutIds.put(R.layout.view_country, 22);
        sparseLayoutIds.put(R.layout.view_language, 23);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns a one-element list holding the data binding library's base-adapters mapper,
        // which the framework consults in addition to this one.
        ArrayList<DataBinderMapper> dl = new ArrayList<DataBinderMapper>(1);
        dl.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dl;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown layouts give 0 here, skip the tag check entirely and end at the final return
        // null.
        int id = sparseLayoutIds.get(layoutId);
        if (id > 0) {
            // The tag is checked only for listed layouts, and a listed layout whose root view has
            // no tag is an error, not a null result.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (id) {
                case 1: {
                    // Example: R.layout.activity_country maps to 1 in the table, and only the
                    // exact tag "layout/activity_country_0" builds a binding; any other tag string
                    // throws with the received tag in the message.
                    if ("layout/activity_country_0".equals(tag)) {
                        return new ActivityCountryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_country is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_input_0".equals(tag)) {
                        return new ActivityInputBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_input is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_language_0".equals(tag)) {
                        return new LanguageActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_net_0".equals(tag)) {
                        return new NetScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_net is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/activity_ocr_0".equals(tag)) {
                        return new OcrActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ocr is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/activity_privacy_0".equals(tag)) {
                        return new PrivacyActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/activity_result_0".equals(tag)) {
                        return new ResultActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
                }
                case 9: {
                    // The binding class for each key is fixed by its case and need not share the
                    // layout's name; here activity_start yields a ProgressItemBindingImpl.
                    if ("layout/activity_start_0".equals(tag)) {
                        return new ProgressItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/activity_translate_0".equals(tag)) {
                        return new TranslateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/advertise_big_0".equals(tag)) {
                        return new AdvertiseBigBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for advertise_big is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/advertise_small_0".equals(tag)) {
                        return new AdvertiseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for advertise_small is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/dialog_delete_lan_0".equals(tag)) {
                        return new ConfirmDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_delete_lan is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/dialog_disconnect_v_0".equals(tag)) {
                        return new DialogDisconnectBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_disconnect_v is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/dialog_failed_recognize_0".equals(tag)) {
                        return new DialogFailedRecognizeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_failed_recognize is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/dialog_net_0".equals(tag)) {
                        return new CloseToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_net is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/dialog_progressing_0".equals(tag)) {
                        return new DetailItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_progressing is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/dialog_reg_limit_0".equals(tag)) {
                        return new TextItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_reg_limit is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/layout_net_0".equals(tag)) {
                        return new SimpleLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_net is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/mask_vpn_text_0".equals(tag)) {
                        return new ContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mask_vpn_text is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/mask_vpn_text2_0".equals(tag)) {
                        return new NetLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mask_vpn_text2 is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/view_country_0".equals(tag)) {
                        return new CountryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_country is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/view_language_0".equals(tag)) {
                        return new LanguageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_language is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts missing from the table, because each listed key either returns
        // a binding or throws above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so the views[0] index below is in
        // range.
        if (views == null || views.length == 0) {
            return null;
        }
        int id = sparseLayoutIds.get(layoutId);
        if (id > 0) {
            // Only the first view's tag is checked; a null tag on a listed layout throws, just as
            // in the single-view overload.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so every call that gets past the tag check still returns
            // null; this overload builds no binding for any layout.
            switch (id) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A tag reads "layout/<name>_0"; the name is looked up among the layouts this table lists.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // substring(7, length - 2) drops the seven-character "layout/" and the trailing "_0":
            // "layout/activity_main_0" becomes "activity_main", and that static int field is read
            // from R.layout. The shortest accepted tag, "layout/_0", yields an empty name;
            // getField rejects it, and the catch returns 0.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A field that exists in R.layout but is not in the table still gives 0, which keeps
            // this method in step with getDataBinder.
            return sparseLayoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // When no field has that name, the tag names no layout resource, and it is reported as
            // 0 like the other misses.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Index 0 is "_all" and the other names follow in array order, so localId 6 gives
        // "viewModel"; the array is rebuilt on each call.
        String[] names = {"_all", "activity", "handler", "languageTool", "progressState", "uiModel", "viewModel"};
        // Negative ids and ids from 7 upward give null instead of an exception.
        return localId >= 0 && localId < names.length ? names[localId] : null;
    }
}
