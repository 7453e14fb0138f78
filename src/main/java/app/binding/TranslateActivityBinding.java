package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.tool.LanguageTool;
import app.translate.TranslateViewModel;
import com.privorix.photo.fasttool.ui.translate.TranslateActivity;

/**
 * Holds the translate screen's views plus the handler, language tool and state it is bound to. The
 * subclass implements the setters and the rebinding.
 */
public abstract class TranslateActivityBinding extends ViewDataBinding {

    public static final int DEFAULT_VIEW_ID = 0;

    /**
     * cardLayout is itself a binding object, not a view. Its views are reached through it.
     */
    public TranslateActivityBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , ImageView imageView
            , CardLayoutBinding cardLayout
            , LinearLayoutCompat linearLayout
            , AppCompatTextView sourceText
            , ConstraintLayout targetLayout
            , AppCompatTextView targetText
            , ConstraintLayout bottomLayout
            , ImageView extraConstant
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.cardLayout = cardLayout;
        this.linearLayout = linearLayout;
        this.sourceText = sourceText;
        this.targetLayout = targetLayout;
        this.targetText = targetText;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Each of these setters accepts null.
     */
    public abstract void setHandler(@Nullable TranslateActivity.TranslateHandler Handler);

    public abstract void setViewModel(@Nullable LanguageTool ViewModel);

    public abstract void setState(@Nullable TranslateViewModel State);

    /**
     * These fields may be null, since the setters accept null.
     */
    @Nullable
    public TranslateActivity.TranslateHandler handler;
    @Nullable
    public LanguageTool viewModel;
    @Nullable
    public TranslateViewModel state;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CardLayoutBinding cardLayout;
    @NonNull
    public final LinearLayoutCompat linearLayout;
    @NonNull
    public final AppCompatTextView sourceText;
    @NonNull
    public final ConstraintLayout targetLayout;
    @NonNull
    public final AppCompatTextView targetText;
    @NonNull
    public final ConstraintLayout bottomLayout;
}
