/*
 * Abstract binding base for the result screen. It stores a frame layout, an image view and a text
 * view, and holds the click handler and ResultState that concrete subclasses set through the
 * abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.result.ads.ResultState;
import com.privorix.photo.fasttool.ui.net.result.ResultActivity;

public abstract class ResultBinding extends ViewDataBinding {

    public static final int ZERO = 0;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final ImageView resultImage;
    @NonNull
    public final TextView resultText;

    public ResultActivity.ResultClickHandler activity;
    public ResultState viewModel;

    /**
     * i is the observed-field count passed to ViewDataBinding. Of the two image views, only the
     * first is stored.
     */
    public ResultBinding(Object obj, View view, int i, FrameLayout frameLayout, ImageView imageView, TextView textView, ImageView imageView2) {
        super(obj, view, i);
        this.contentLayout = frameLayout;
        this.resultImage = imageView;
        this.resultText = textView;
    }

    public abstract void setActivity(ResultActivity.ResultClickHandler clickHandler);

    public abstract void setViewModel(ResultState viewModel);
}
