/*
 * Abstract binding base for the activity_net layout. It stores twelve views handed over by a
 * subclass constructor, two of them LottieAnimationView instances. It also declares setters for
 * two variables, a NetModel view model and a NetActivity.NetStartHandler. A subclass maps the
 * layout, passes the views here and implements both setters, while inflate returns whatever
 * binding the data binding mapper builds for the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.privorix.photo.fasttool.R;
import com.privorix.photo.fasttool.ui.net.NetActivity;
import app.ads.net.NetModel;

public abstract class NetActivityBaseBinding extends ViewDataBinding {

    public static final int sIncludeId = 0;

    public static NetActivityBaseBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller puts getRoot() on screen
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_net, null, false);
    }

    public NetActivityBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout advertise
        , LottieAnimationView animationView
        , LinearLayoutCompat contentLayout
        , DrawerLayout drawerLayout
        , ImageView icon
        , LinearLayoutCompat maskGuide
        , LottieAnimationView closeButton
        , LinearLayoutCompat bottomPanel
        , LinearLayoutCompat rightPanel
        , TextView statusText
        , TextView subtitleView
        , ImageView statusIcon) {
        // localFieldCount sets how many observable-field slots a subclass can register with
        // updateRegistration.
        super(bindingComponent, root, localFieldCount);
        this.advertise = advertise;
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.drawerLayout = drawerLayout;
        this.icon = icon;
        this.maskGuide = maskGuide;
        this.closeButton = closeButton;
        this.bottomPanel = bottomPanel;
        this.rightPanel = rightPanel;
        this.statusText = statusText;
        this.subtitleView = subtitleView;
        this.statusIcon = statusIcon;
    }

    public abstract void setViewModel(NetModel viewModel);
    public abstract void setHandler(NetActivity.NetStartHandler handler);

    // fields
    public NetModel viewModel;
    public NetActivity.NetStartHandler handler;
    // views
    public final FrameLayout advertise;
    public final LottieAnimationView animationView;
    public final LinearLayoutCompat contentLayout;
    public final DrawerLayout drawerLayout;
    public final ImageView icon;
    public final LinearLayoutCompat maskGuide;
    public final LottieAnimationView closeButton;
    public final LinearLayoutCompat bottomPanel;
    public final LinearLayoutCompat rightPanel;
    public final TextView statusText;
    public final TextView subtitleView;
    public final ImageView statusIcon;
}
