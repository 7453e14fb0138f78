/*
 * Base for screens built on a data-binding layout. onCreate rescales the display metrics to the
 * screen height and hooks a layout listener that pads the root view for the hidden bottom area. It
 * then sets up the status bar and keyboard handling and sets the binding root as content, and only
 * after that calls bindObservers and initViews, so initViews runs once the content view is in
 * place. The pause flag is true from construction until the first onResume, and again after each
 * onPause or onStop.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.tool.CountryChecker;

import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listeners.KeyboardListener;
import listeners.LimitedCountryObserver;

public abstract class BaseActivity extends AppCompatActivity {
    public boolean keyboardShown;
    public final Lazy rootViewLazy;
    public boolean isPaused;
    public final MutableLiveData<Boolean> countryLimited = new MutableLiveData<>();

    public BaseActivity() {
        final class RootViewProvider extends Lambda implements Function0 {
            public RootViewProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                View root = BaseActivity.this.getBinding().getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        // getBinding is only called on the first getRootView, and after that the same root view is
        // returned.
        this.rootViewLazy = LazyKt.lazy(new RootViewProvider());
        this.isPaused = true;
    }

    public abstract ViewDataBinding getBinding();

    public View getRootView() {
        return (View) this.rootViewLazy.getValue();
    }

    public abstract void initViews();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Scale density so that the screen height equals 760dp
        float density = getResources().getDisplayMetrics().heightPixels / 760.0f;
        getResources().getDisplayMetrics().density = density;
        getResources().getDisplayMetrics().scaledDensity = density;
        // For example, a 2280-pixel-high screen gives density 3.0 and densityDpi 480. These are
        // changed before setContentView inflates the layout.
        getResources().getDisplayMetrics().densityDpi = (int) (density * 160);
        Rect rect = new Rect();
        // The same Rect is reused by the listener on every layout pass.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutPaddingListener(this, rect));
        ImmersionBar immersionBar = ImmersionBar.with(this);
        BarParams barParams = immersionBar.getBarParams();
        // A colour value of 0 makes the status bar fully transparent.
        barParams.statusBarColor = 0;
        barParams.statusBarDarkFont = true;
        immersionBar.keyboardEnable(true);
        KeyboardListener keyboardListener = new KeyboardListener(this);
        immersionBar.setOnKeyboardListener(keyboardListener);
        immersionBar.init();
        setContentView(getBinding().getRoot());
        bindObservers();
        initViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the tag lets the next layout pass measure and apply the bottom padding again.
        getRootView().setTag(Boolean.FALSE);
        this.isPaused = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        this.isPaused = true;
    }

    public void bindObservers() {
        this.countryLimited.observe(this, new LimitedCountryObserver(this));
        ResultObserver resultObserver = new ResultObserver(this);
        // Every status change marks countryLimited TRUE through ResultObserver kind 0.
        CountryChecker.status.observe(this, resultObserver);
    }

    public void onBottomInsetChanged(int bottomInset) {
    }
}
