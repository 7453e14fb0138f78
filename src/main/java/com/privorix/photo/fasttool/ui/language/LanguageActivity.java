/*
 * Lets the user pick the source or target language from a list and save the choice, or open a
 * delete dialog for an entry. initViews wires the data binding, the vertical RecyclerView and the
 * adapter, reads the "left_lan" extra into leftSide, and seeds the view model from the stored code
 * for that side. It also observes the shared language list. The adapter callback later reads
 * leftSide to decide whether a tap updates the source or the target field and preference before
 * the screen closes.
 */
package com.privorix.photo.fasttool.ui.language;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseActivity;
import app.ui.ResultObserver;

import app.binding.ItemListBaseBinding;

import dialog.DeleteLanDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.language.LanguageAdapter;
import app.language.LanguageItem;
import app.language.LanguageListViewModel;

import app.tool.AppPrefs;
import app.tool.LanguageTool;

public final class LanguageActivity extends BaseActivity {
    /**
     * Assigned 0 in the static initializer at the end of the class.
     */
    public static final int DEFAULT_INDEX;
    /**
     * Starts true and is overwritten from the intent in initViews. True sends a pick to the source
     * language and left preference, false to the target and right ones.
     */
    public boolean leftSide = true;
    /**
     * Created on the first getValue call from this activity's ViewModelStore and default factory,
     * so the same LanguageListViewModel instance survives configuration changes.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LanguageListViewModel.class), new Function0<ViewModelStore>() {
        @Override
        public final ViewModelStore invoke() {
            ViewModelStore store = getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
            return store;
        }
    }, new Function0<ViewModelProvider.Factory>() {
        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            return factory;
        }
    }, new Function0<CreationExtras>() {
        @Override
        public final CreationExtras invoke() {
            return getDefaultViewModelCreationExtras();
        }
    });
    /**
     * Inflated on the first getBinding call and then reused, so every binding access shares one
     * view tree.
     */
    public final Lazy binding = LazyKt.lazy(new Function0<ItemListBaseBinding>() {
        @Override
        public final ItemListBaseBinding invoke() {
            return ItemListBaseBinding.inflate(getLayoutInflater());
        }
    });

    // Called with the tapped language and whether the delete action was chosen
    public final LanguageAdapter adapter = new LanguageAdapter(new Function2<LanguageItem, Boolean, Unit>() {

    @Override
    public Unit invoke(LanguageItem language, Boolean delete) {
        Intrinsics.checkNotNullParameter(language, "lan");
        if (!delete) {
            boolean left = LanguageActivity.this.leftSide;
            if (left) {
                ObservableField<LanguageItem> observableValue = LanguageTool.sourceLanguage;
                // This is a reference comparison, so the field is set only when a different object
                // is chosen, but the preference below is written on every pick.
                if (language != observableValue.get()) {
                    observableValue.set(language);
                }
                AppPrefs.INSTANCE.setLeftLan(language.code);
            } else {
                ObservableField<LanguageItem> observableValue2 = LanguageTool.targetLanguage;
                if (language != observableValue2.get()) {
                    observableValue2.set(language);
                }
                AppPrefs.INSTANCE.setRightLan(language.code);
            }
            // The activity closes only after a selection. A delete tap keeps it open with the
            // dialog on top.
            LanguageActivity.this.finish();
        } else {
            new DeleteLanDialog(language).show(LanguageActivity.this.getSupportFragmentManager(), "delete_lan");
        }
        return Unit.INSTANCE;
    }
}
);

    @Override
    public void initViews() {
        getBinding().setViewModel((LanguageListViewModel) this.viewModel.getValue());
        getBinding().setHandler(new LanguageClickHandler());
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        recyclerView.setAdapter(this.adapter);
        // A missing extra defaults to true, so the left side is the fallback.
        this.leftSide = getIntent().getBooleanExtra("left_lan", true);
        LanguageListViewModel viewModel = (LanguageListViewModel) this.viewModel.getValue();
        boolean left = this.leftSide;
        ObservableField<LanguageItem> observableValue = viewModel.languages;
        LanguageItem value = null;
        // Example: opened with left_lan=false, the item is built from getRightLan(), so the view
        // model's languages field holds the stored target language code.
        if (left) {
            value = new LanguageItem(AppPrefs.INSTANCE.getLeftLan(), null, 0, false, 14);
        } else {
            value = new LanguageItem(AppPrefs.INSTANCE.getRightLan(), null, 0, false, 14);
        }
        // A freshly built item is never the same reference as the current value, so this set
        // always runs and notifies the field's observers.
        if (value != observableValue.get()) {
            observableValue.set(value);
        }
        // The observation is tied to this activity's lifecycle, so updates stop when it is
        // destroyed.
        LanguageTool.languageList.observe(this, new ResultObserver(this));
    }


    @Override
    public ItemListBaseBinding getBinding() {
        return (ItemListBaseBinding) this.binding.getValue();
    }

    /**
     * Passed to the layout through setHandler. It only carries a reference to the enclosing
     * activity.
     */
    public final class LanguageClickHandler {
        public final LanguageActivity activity = LanguageActivity.this;

        public LanguageClickHandler() {
        }
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
