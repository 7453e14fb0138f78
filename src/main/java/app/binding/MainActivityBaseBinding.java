/*
 * Abstract binding base for the activity_main layout. It stores the views that a subclass maps and
 * declares setHandler for the click-handler variable. Through inflate, callers can get a binding
 * without naming the concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privorix.photo.fasttool.R;

import com.privorix.photo.fasttool.ui.main.MainActivity;

public abstract class MainActivityBaseBinding extends ViewDataBinding {

    public static final int sIncludeId = 0;

    public MainActivityBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameContainer
        , Guideline guideline6
        , ConstraintLayout constraintRoot
        , LinearLayoutCompat linearContainer
        , TextView titleView
        , ImageView topImage
        , TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.constraintRoot = constraintRoot;
        this.linearContainer = linearContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setHandler(MainActivity.MainClickHandler handler);

    public static MainActivityBaseBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places getRoot() itself.
        // The result is whatever binding the data binding mapper builds for this layout, cast to
        // this type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }

    // fields
    public MainActivity.MainClickHandler handler;
    // views
    public final FrameLayout frameContainer;
    public final ConstraintLayout constraintRoot;
    public final LinearLayoutCompat linearContainer;
    public final TextView titleView;
    public final TextView subtitleView;
}
