package dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.binding.ViewModelBaseBinding;
import com.privorix.photo.fasttool.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Progress dialog. Its view model is resolved through the provider chain built in the constructor.
 * Each onViewCreated call restarts an endless animator and a collector job.
 */
public final class ProgressDialog extends DialogFragment {
    public String message;
    public final Lazy binding ;
    public final Lazy viewModel;
    public Job progressJob;
    public ValueAnimator animator;

    public final ProgressViewModel getViewModel() {
        return (ProgressViewModel) viewModel.getValue();
    }

    public ProgressDialog(String message) {
        super();

        this.message = message;
        this.binding = LazyKt.lazy(new ViewModelBaseBindingCreator(this));
        


        // Every provider below shares one Lazy built over this fragment. This way the store, extras
        // and factory all resolve from the same owner.
        OwnerFragmentProvider owner = new OwnerFragmentProvider(this)    ;
        StoreOwnerProducer ownerProducer = new StoreOwnerProducer(owner) ;
        Lazy creationExtrasProducer = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        KClass vmClass = Reflection.getOrCreateKotlinClass(ProgressViewModel.class);
        ViewModelStoreProvider vmStoreProvider = new ViewModelStoreProvider(creationExtrasProducer);
        CreationExtrasProvider creationExtrasProvider = new CreationExtrasProvider( null, creationExtrasProducer);
        FactoryProvider vmFactoryProvider = new FactoryProvider(this, creationExtrasProducer);
    // Init Lazy property
    this.viewModel = new ViewModelLazy(vmClass, vmStoreProvider, vmFactoryProvider, creationExtrasProvider);

    }
    /** Called when the fragment is created, to inflate the layout */

@Override
public  View  onCreateView(LayoutInflater  inflater, ViewGroup  container, Bundle  savedInstanceState) {

    Objects.requireNonNull(inflater, "inflater");
    ViewModelBaseBinding binding = (ViewModelBaseBinding) this.binding.getValue();
    View root = binding.getRoot();
    Objects.requireNonNull(root, "binding.root");

    return root;
}

@Override
public void onStart() {
        super.onStart();

        Dialog  dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            View view = dialog.getWindow().getDecorView();
            if (view != null) {
                view.setBackground(null);
            }
        }

    }

    /** Called when the view has been created, to set up its content and listeners */

@Override
public void onViewCreated(View  view, Bundle  savedInstanceState) {

    Objects.requireNonNull(view, "view");
    setCancelable(false);

    ViewModelBaseBinding binding = (ViewModelBaseBinding) this.binding.getValue();
    // The view model is set on the binding before the animator and the job start.
    binding.setViewModel(getViewModel());

    // An animator left from an earlier onViewCreated call is cancelled first. Running it again leaves
    // only one animator delivering updates.
    ValueAnimator  anim = animator;
    if (anim != null) {
        anim.cancel();
    }

    // Linear sweep from 0 to 360 once per second, repeated without end. For example, the value
    // is 90 at 250 ms and 180 at 500 ms.
    ValueAnimator newAnim = ValueAnimator.ofFloat(0.0F, 360.0F);
    newAnim.setInterpolator(new LinearInterpolator());
    newAnim.setRepeatCount(ValueAnimator.INFINITE);
    newAnim.setDuration(1000L);
    newAnim.addUpdateListener(new ProgressAnimationListener(this));
    newAnim.start();

    animator = newAnim;


    // The earlier job is cancelled before the field is overwritten, so its reference is not
    // dropped first.
    Job job = progressJob;
    if (job != null) {
        job.cancel(null);
    }

    ProgressCollector progressCollector = new ProgressCollector(this);
    // The new job is kept in the field so the next onViewCreated call can reach it.
    this.progressJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope( this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> progressCollector.collect(cont));
}

    @Override
    public void onDismiss(DialogInterface  dialog) {
        Objects.requireNonNull(dialog, "dialog");
        super.onDismiss(dialog);

        // Dismissing stops only the animator. The field keeps the cancelled instance, and
        // cancelling it again in onViewCreated has no further effect.
        ValueAnimator  anim = animator;
        if (anim != null) {
            anim.cancel();
        }
    }

/**
 * Turns the spinner: each animation frame sets the view model's progress to the sweep angle.
 */
public static final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressDialog dialog;

    public ProgressAnimationListener(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        dialog.getViewModel().progress.set((Float) animation.getAnimatedValue());
    }
}

public static final int DEFAULT_FLAG = 0;


/**
 * This class is static, so it holds an explicit reference to the dialog and takes the inflater
 * from it when invoke() runs.
 */
private static class ViewModelBaseBindingCreator  extends Lambda<ViewModelBaseBinding> implements Function0<ViewModelBaseBinding> {
    private final ProgressDialog fragment;
    
    public ViewModelBaseBindingCreator(ProgressDialog fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public ViewModelBaseBinding invoke() {
        LayoutInflater  inflater = fragment.getLayoutInflater();
        return DataBindingUtil.inflate(inflater, R.layout.dialog_progressing, null
 /* root */, false /* attachToParent */);
    }
}

/**
 * Returns the fragment it was given, unchanged.
 */
public static final class OwnerFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}

public static final class StoreOwnerProducer extends Lambda implements Function0 {
    
    public final Function0 producer;

    public StoreOwnerProducer (Function0 producer) {
        super(0);
        this.producer = producer;
    }
    @Override
    public Object invoke(){
        // Throws ClassCastException if the produced object is not a ViewModelStoreOwner.
        return  (ViewModelStoreOwner)( producer.invoke());
    }
}

    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Lazy owner;
        public ViewModelStoreProvider(Lazy owner) {
            super(0);
            this.owner = owner;
        }
    
        @Override
        public Object invoke() {
            // A null store from the owner fails here with a NullPointerException.
            ViewModelStore  viewModelStore = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            Objects.requireNonNull(viewModelStore, "owner.viewModelStore");
            return viewModelStore;
        }
    }

    public static final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public CreationExtrasProvider(Function0 extrasProducer, Lazy owner) {
        super(0);

        this.owner = owner;
    }
    
    @Override
    public Object invoke() {
        CreationExtras  extrasProducer;
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory extrasOwner;
        // If the owner has no default extras, or they are null, this falls back to CreationExtras.Empty, so
        // invoke() never returns null.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            extrasOwner = (HasDefaultViewModelProviderFactory)storeOwner;
        } else {
            extrasOwner = null;
        }

        if (extrasOwner != null) {
            CreationExtras result = extrasOwner.getDefaultViewModelCreationExtras();
            extrasProducer = result != null ? result : CreationExtras.Empty.INSTANCE;
        } else {
            extrasProducer = CreationExtras.Empty.INSTANCE;
        }
        return extrasProducer;
    }
}



    public static final class FactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy  owner;

        public FactoryProvider(Fragment fragment, Lazy owner) {
            super(0);

            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public Object invoke() {
            ViewModelProvider.Factory  vmFactory;
            ViewModelStoreOwner       storeOwner      = (ViewModelStoreOwner) this.owner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
            } else {
                factoryOwner = null;
            }

            // The owner's default factory is preferred. The fragment's own is used when the owner
            // has none or it is null.
            if (factoryOwner == null || (vmFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                vmFactory = this.fragment.getDefaultViewModelProviderFactory();
            }

            // A factory that is still null after the fallback throws here.
            Objects.requireNonNull(vmFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return vmFactory;
        }

    }



}
