package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.privorix.photo.fasttool.ui.net.NetActivity;
import app.ads.net.NetModel;

/**
 * Views for the NetActivity screen are final and fixed at construction. viewModel and handler are
 * set later through the abstract setters and may be null until then.
 */
public abstract class NetActivityBaseBinding extends ViewDataBinding {

    public static final int sIncludeId = 0;

    /**
     * Argument order must match the subclass's casts from its bindings array. Three
     * LinearLayoutCompat, two LottieAnimationView and two TextView arguments share types, so
     * swapping them still compiles.
     */
    public NetActivityBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout rootLayout
        , LottieAnimationView loadingView
        , LinearLayoutCompat contentLayout
        , DrawerLayout drawerLayout
        , ImageView menuIcon
        , LinearLayoutCompat leftPanel
        , LottieAnimationView progressView
        , LinearLayoutCompat bottomPanel
        , LinearLayoutCompat rightPanel
        , TextView titleView
        , TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.contentLayout = contentLayout;
        this.drawerLayout = drawerLayout;
        this.menuIcon = menuIcon;
        this.leftPanel = leftPanel;
        this.progressView = progressView;
        this.bottomPanel = bottomPanel;
        this.rightPanel = rightPanel;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(NetModel viewModel);
    public abstract void setHandler(NetActivity.NetStartHandler handler);

    // fields
    public NetModel viewModel;
    public NetActivity.NetStartHandler handler;
    // views
    public final FrameLayout rootLayout;
    public final LottieAnimationView loadingView;
    public final LinearLayoutCompat contentLayout;
    public final DrawerLayout drawerLayout;
    public final ImageView menuIcon;
    public final LinearLayoutCompat leftPanel;
    public final LottieAnimationView progressView;
    public final LinearLayoutCompat bottomPanel;
    public final LinearLayoutCompat rightPanel;
    public final TextView titleView;
    public final TextView subtitleView;
}
