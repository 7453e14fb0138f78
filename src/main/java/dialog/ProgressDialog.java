package dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.m_2;
import androidx.fragment.app.p_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.o0_2;

import app.binding.ViewModelBaseBinding;
import com.privorix.photo.fasttool.R;

import dd.a_2;

import app.util2.l_2;
import app.util2.u_2;

import i.c_2;

import java.util.Objects;

import jd.b_2;

import md.i1_2;

import rc.d_2;
import rc.e_2;
import rc.n_2;

import app.callbacks.s0_2;

/**
 * Progress dialog. Its view model is resolved through the provider chain built in the constructor.
 * Each S call restarts an endless animator and a collector job.
 */
public final class ProgressDialog extends m_2 {
    public String message;
    public final d_2 binding ;
    public final d_2 viewModel;
    public i1_2 progressJob;
    public ValueAnimator animator;

    public final ProgressViewModel getViewModel() {
        return (ProgressViewModel) viewModel.getValue();
    }

    public ProgressDialog(String message) {
        super();

        this.message = message;
        this.binding = e_2.a(new ViewModelBaseBindingCreator(this));
        


        // Every provider below shares one d_2 built over this fragment. This way the store, extras
        // and factory all resolve from the same owner.
        OwnerFragmentProvider owner = new OwnerFragmentProvider(this)    ;
        StoreOwnerProducer ownerProducer = new StoreOwnerProducer(owner) ;
        d_2 creationExtrasProducer = new n_2(ownerProducer);
        b_2 vmClass = u_2.a(ProgressViewModel.class);
        ViewModelStoreProvider vmStoreProvider = new ViewModelStoreProvider(creationExtrasProducer);
        CreationExtrasProvider creationExtrasProvider = new CreationExtrasProvider( null, creationExtrasProducer);
        FactoryProvider vmFactoryProvider = new FactoryProvider(this, creationExtrasProducer);
    // Init Lazy property
    this.viewModel = new k0_2(vmClass, vmStoreProvider, vmFactoryProvider, creationExtrasProvider);

    }
    /** Gọi khi fragment được tạo để inflate layout */

@Override
public  View  H(LayoutInflater  inflater, ViewGroup  container, Bundle  savedInstanceState) {

    Objects.requireNonNull(inflater, "inflater");
    // 1) INFLATE binding
    ViewModelBaseBinding binding = (ViewModelBaseBinding) this.binding.getValue();
    View root = binding.u;
    Objects.requireNonNull(root, "binding.root");

    return root;
}

@Override
public void Q() {
        super.Q();

        Dialog  dialog = y0;
        if (dialog != null && dialog.getWindow() != null) {
            View view = dialog.getWindow().getDecorView();
            if (view != null) {
                view.setBackground(null);
            }
        }

    }

    /** Gọi khi view đã được tạo, để setup nội dung & listener */

@Override
public void S(View  view, Bundle  savedInstanceState) {

    Objects.requireNonNull(view, "view");
    j0(false);

    // 3) BIND & HOOK VIEWMODEL
    ViewModelBaseBinding binding = (ViewModelBaseBinding) this.binding.getValue();
    // The view model is set on the binding before the animator and the job start.
    binding.setViewModel(getViewModel());

    // An animator left from an earlier S call is cancelled first. Running S again therefore leaves
    // only one animator delivering updates.
    ValueAnimator  anim = animator;
    if (anim != null) {
        anim.cancel();
    }

    // Linear sweep from 0 to 360 once per second, repeated without end (-1 is
    // ValueAnimator.INFINITE). For example, the value is 90 at 250 ms and 180 at 500 ms.
    ValueAnimator newAnim = ValueAnimator.ofFloat(0.0F, 360.0F);
    newAnim.setInterpolator(new LinearInterpolator());
    newAnim.setRepeatCount(-1);
    newAnim.setDuration(1000L);
    newAnim.addUpdateListener(new ProgressAnimationListener(this));
    newAnim.start();

    animator = newAnim;


    // The earlier job is given b(null) before the field is overwritten, so its reference is not
    // dropped first.
    i1_2 job = progressJob;
    if (job != null) {
        job.b(null);
    }

    ProgressCollector progressCollector = new ProgressCollector(this,null);
    // The new job is kept in the field so the next S call can reach it.
    i1_2 progressJob = c_2.b(s0_2.i( this), null, 0, progressCollector, 3, null);
    this.progressJob = progressJob;
}

    @Override
    public void onDismiss(DialogInterface  dialog) {
        Objects.requireNonNull(dialog, "dialog");
        super.onDismiss(dialog);

        // Dismissing stops only the animator. The field keeps the cancelled instance, and
        // cancelling it again in S has no further effect.
        ValueAnimator  anim = animator;
        if (anim != null) {
            anim.cancel();
        }
    }

// === BINDING ===
public static final int DEFAULT_FLAG = 0;


/**
 * This class is static, so it holds an explicit reference to the dialog and takes the inflater
 * from it when b() runs.
 */
private static class ViewModelBaseBindingCreator  extends l_2 implements a_2<ViewModelBaseBinding> {
    private final ProgressDialog fragment;
    
    public ViewModelBaseBindingCreator(ProgressDialog fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public ViewModelBaseBinding b() {
        LayoutInflater  inflater = fragment.q();
        int includeId = ViewModelBaseBinding.INCLUDE_ID;
        androidx.databinding.e_2 defaultComponent = androidx.databinding.g_2.a;
        return (ViewModelBaseBinding)ViewDataBinding.r(inflater, R.layout.dialog_progressing, null
 /* root */, false /* attachToParent */, null /* bindingComponent */);
    }
}

/**
 * Returns the fragment it was given, unchanged.
 */
public static final class OwnerFragmentProvider extends l_2 implements a_2 {
    public final p_2 fragment;
    public OwnerFragmentProvider(p_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object b() {
        return fragment;
    }
}

public static final class StoreOwnerProducer extends l_2 implements a_2 {
    
    public final a_2 producer;

    public StoreOwnerProducer (a_2 producer) {
        super(0);
        this.producer = producer;
    }
    @Override
    public Object b(){
        // Throws ClassCastException if the produced object is not an o0_2.
        return  (o0_2)( producer.b());
    }
}

    public static final class ViewModelStoreProvider extends l_2 implements a_2 {
        public final d_2 owner;
        public ViewModelStoreProvider(d_2 owner) {
            super(0);
            this.owner = owner;
        }
    
        @Override
        public Object b() {
            // A null store from the owner fails here with a NullPointerException.
            androidx.lifecycle.n0_2  viewModelStore = androidx.fragment.app.o0_2.a(owner).r();
            Objects.requireNonNull(viewModelStore, "owner.viewModelStore");
            return viewModelStore;
        }
    }

    public static final class CreationExtrasProvider extends l_2 implements a_2 {
    public final d_2 owner;

    public CreationExtrasProvider(a_2 extrasProducer, d_2 owner) {
        super(0);

        this.owner = owner;
    }
    
    @Override
    public Object b() {
        d2.a_2  extrasProducer;
        o0_2 storeOwner = androidx.fragment.app.o0_2.a(this.owner);
        i_2 extrasOwner;
        // If the owner is not an i_2, or its n() returns null, this falls back to d2.a_2.a_3.b, so
        // b() never returns null.
        if (storeOwner instanceof i_2) {
            extrasOwner = (i_2)storeOwner;
        } else {
            extrasOwner = null;
        }

        if (extrasOwner != null) {
            d2.a_2 result = extrasOwner.n();
            extrasProducer = result != null ? result : d2.a_2.a_3.b;
        } else {
            extrasProducer = d2.a_2.a_3.b;
        }
        return extrasProducer;
    }
}



    public static final class FactoryProvider extends l_2 implements a_2 {
        public final p_2 fragment;
        public final d_2  owner;

        public FactoryProvider(p_2 fragment, d_2 owner) {
            super(0);

            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public Object b() {
            l0_2.b_2  vmFactory;
            o0_2       storeOwner      = androidx.fragment.app.o0_2.a(this.owner);
            i_2 factoryOwner;
            if (storeOwner instanceof i_2) {
                factoryOwner = (i_2)storeOwner;
            } else {
                factoryOwner = null;
            }

            // The owner's m() factory is preferred. The fragment's own m() is used when the owner
            // is not an i_2 or its m() returns null.
            if (factoryOwner == null || (vmFactory = factoryOwner.m()) == null) {
                vmFactory = this.fragment.m();
            }

            // A factory that is still null after the fallback throws here.
            Objects.requireNonNull(vmFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return vmFactory;
        }

    }



}
